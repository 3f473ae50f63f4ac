/*
 * Runs the home tab of MainActivity and AddActivity for a newly logged-in user. The list holds a
 * banner row first and a footer last, so its item count is the number of devices plus two and the
 * first device sits at position 1. The first test adds a device, opens it and unbinds it. The
 * second shows that a device already bound by one user can't be added by another.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zz.icebag.activity.AddActivity;
import com.zz.icebag.activity.ControlActivity;
import com.zz.icebag.bean.HomeBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab lists the user's devices; add, open and unbind one. */
public class HomeTest extends ServerTest {

    /**
     * Measuring and laying out at a fixed 1080x4000 makes the RecyclerView bind its rows, so the
     * lookup has a holder to return. This runs on every call because the list may have changed
     * since the last one.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call builds a new AddActivity. Empty fields are refused with a toast before any request
     * is made, so the asserts after those calls need no wait.
     */
    private static AddActivity add(String identity, String name) {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_identity)).setText(identity);
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        click(add.findViewById(R.id.tv_ok));
        return add;
    }

    @Test
    public void addOpenAndUnbindADevice() throws Exception {
        loggedInUser(newPhone());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        final RecyclerView list = main.findViewById(R.id.recyclerView);
        // Two items are the banner and the footer, with no device yet.
        waitFor("empty list", () -> list.getAdapter().getItemCount() == 2);

        // The footer opens AddActivity.
        click(row(list, 1).findViewById(R.id.iv_add));
        assertEquals(AddActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        add("", "x");
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        add("IB001", "");
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        final AddActivity added = add("IB001", "厨房制冰机");
        // AddActivity finishes only once the bind succeeds.
        waitFor("added", added::isFinishing);

        // Shown again, the list reloads with the device between the banner and the footer.
        controller.pause().resume();
        // Pausing and resuming MainActivity makes it reload. Three items means one device.
        waitFor("one device", () -> list.getAdapter().getItemCount() == 3);
        click(row(list, 1));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ControlActivity.class.getName(), open.getComponent().getClassName());
        // The row passes the device to ControlActivity as a Serializable extra.
        HomeBean.DataBean.LsListBean device = (HomeBean.DataBean.LsListBean) open.getSerializableExtra("LsListBean");
        assertEquals("IB001", device.getIdentity());
        assertEquals(1, device.getType());

        // A long press asks first, then unbinds and reloads.
        assertTrue(row(list, 1).performLongClick());
        // The long press opens a confirmation. Its positive button unbinds the device, and the
        // list goes back to two items.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("unbound", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aDeviceBoundByAnotherUserIsRefused() throws Exception {
        loggedInUser(newPhone());
        // The first user binds IB002, and AddActivity finishes on success.
        waitFor("added", add("IB002", "一号")::isFinishing);
        loggedInUser(newPhone());
        final AddActivity again = add("IB002", "二号");
        // The wait passes on a second toast that isn't 添加成功, which is the server's refusal, and
        // the screen stays open.
        waitFor("refusal", () -> !"添加成功".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() > 1);
        assertTrue(!again.isFinishing());
    }
}
