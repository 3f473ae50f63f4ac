/*
 * Drives ControlActivity against the backend that call reaches and the socket link to its
 * machines, with one device per test. Each test starts with open, which registers a fresh user,
 * binds the device to that user through the HTTP API, reads it back as the home list does and
 * starts the activity with it. Replies arrive asynchronously, so checks wait on view text or the
 * latest toast instead of asserting at once. Both owners and Constants.SOCKET_PORT are static and
 * outlive a single test, so the port test restores the port it changes.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zz.icebag.activity.ControlActivity;
import com.zz.icebag.activity.DeviceMemberActivity;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.httpconfig.Constants;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** ControlActivity over the socket link to the stand-in's machines IB001 (80%, 手动) and IB002 (0%). */
public class ControlTest extends ServerTest {
    /**
     * Last user bound to each identity. open unbinds that user before the next bind, because
     * HomeTest shows that a device bound by another user is refused.
     */
    private static final Map<String, String> owners = new HashMap<>();
    private ActivityController<ControlActivity> controller;
    private ControlActivity screen;

    /** A new user owns the device (taking it over from an earlier test's user) and opens it as the home list does. */
    private void open(String identity) throws Exception {
        String userId = loggedInUser(newPhone());
        // put returns the earlier owner, or null the first time an identity is used, so only a
        // repeat use unbinds.
        String before = owners.put(identity, userId);
        if (before != null) {
            call("POST", "/api/device/unbinding?userId=" + before + "&identity=" + identity, null);
        }
        call("POST", "/api/device/addDevice", "{\"Identity\":\"" + identity + "\",\"Name\":\"冰袋\",\"BinDingUserId\":\"" + userId + "\"}");
        // The device is read back instead of built by hand, so the activity gets the same
        // LsListBean fields the home list would pass. get(0) works because the new user has just
        // this one device.
        HomeBean.DataBean.LsListBean bean = new Gson().fromJson(call("POST", "/api/device/qryBinDingDevice?userId="
                + userId + "&pageIndex=1&pageSize=10", null), HomeBean.class).getData().getLsList().get(0);
        // setup takes the activity through create, start and resume, so its first reads begin
        // here.
        controller = Robolectric.buildActivity(ControlActivity.class, new Intent().putExtra("LsListBean", bean)).setup();
        screen = controller.get();
    }

    private void click(int id) {
        click(screen.findViewById(id));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void waitText(final int id, final String text) throws Exception {
        // The view is looked up again on each poll, so the check sees whatever the screen shows at
        // that moment.
        waitFor(text, () -> text.equals(text(screen.getWindow().getDecorView(), id)));
    }

    private static void waitToast(final String toast) throws Exception {
        // Only the most recent toast counts, so a matching toast that a later one has replaced no
        // longer passes.
        waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownerSeesOnlineCanShareAndCyclesMode() throws Exception {
        open("IB001");
        waitText(R.id.tv_onLine, "在线");
        waitText(R.id.tv_precent, "80.0%");
        // The share entry is visible because the user who opened the screen owns the device.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_right).getVisibility());
        assertEquals("分享", text(screen.getWindow().getDecorView(), R.id.tv_right));
        click(R.id.tv_right);
        Intent members = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("IB001", members.getStringExtra("identity"));
        controller.pause(); // back from the members: the level is read again
        ((TextView) screen.findViewById(R.id.tv_precent)).setText("");
        // Blanking the level before resume means the next wait passes only on a fresh reading, not
        // on the old 80.0%.
        controller.resume();
        waitText(R.id.tv_precent, "80.0%");
        // Each tap moves the mode one step: 手动 to 自动, and then 自动 to 夜间.
        click(R.id.rl_moshi);
        waitToast("修改成功");
        assertEquals("自动", text(screen.getWindow().getDecorView(), R.id.tv_handle));
        click(R.id.rl_moshi);
        waitText(R.id.tv_handle, "夜间");
    }

    @Test
    public void dispensingAbortsThenCompletes() throws Exception {
        open("IB001");
        // Dispensing shows a loading dialog. Its tv_over starts the abort, which then asks for
        // confirmation in a second dialog.
        click(R.id.rl_qingli);
        waitFor("loading dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_over) != null);
        Dialog loading = ShadowDialog.getLatestDialog();
        click(loading.findViewById(R.id.tv_over));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok)); // confirms the abort
        waitToast("清理中止");
        // A confirmed abort also closes the loading dialog.
        assertFalse(loading.isShowing());
        // This time the run completes and the level drops from 80.0% to 60.0%.
        click(R.id.rl_qingli);
        waitToast("清理完成");
        waitText(R.id.tv_precent, "60.0%");
    }

    @Test
    public void clearingEmptiesTheBinThenDispensingAlarms() throws Exception {
        open("IB002");
        // Clearing takes IB002 to 0.0%, so the dispense that follows fails with the E01 alarm.
        click(R.id.rl_qingcang);
        waitToast("清仓完成");
        waitText(R.id.tv_precent, "0.0%");
        click(R.id.rl_qingli);
        waitText(R.id.tv_status, "异常");
        final Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first.findViewById(R.id.tv_error_code));
        assertEquals("E01 缺冰", text(first.getWindow().getDecorView(), R.id.tv_error_code));
        click(R.id.rl_qingli); // a second alarm replaces the first, which must not end it
        waitFor("second alarm", () -> ShadowDialog.getLatestDialog() != first && !first.isShowing());
        // Running the main looper dry lets anything posted by closing the first alarm take effect
        // before status and vibration are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("异常", text(screen.getWindow().getDecorView(), R.id.tv_status));
        // The second alarm keeps the vibration going after the first dialog has closed.
        assertTrue(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        Dialog error = ShadowDialog.getLatestDialog();
        // Confirming the alarm dialog sets the status back to 正常 and closes the dialog.
        click(error.findViewById(R.id.tv_ok));
        waitText(R.id.tv_status, "正常");
        assertFalse(error.isShowing());
    }

    @Test
    public void unsimulatedDeviceIsOffline() throws Exception {
        // No machine answers for IB999, so the screen reads 离线 and a command is refused with 设备离线
        // without being sent.
        open("IB999");
        waitText(R.id.tv_onLine, "离线");
        click(R.id.rl_moshi);
        waitToast("设备离线");
    }

    @Test
    public void commandWithoutLinkFails() throws Exception {
        int port = Constants.SOCKET_PORT;
        // Pointing the link at an unused port makes connecting fail, so a command ends in 操作失败.
        // The finally block puts the port back for the tests that follow.
        Constants.SOCKET_PORT = freePort();
        try {
            open("IB998");
            click(R.id.rl_moshi);
            waitToast("操作失败");
        } finally {
            Constants.SOCKET_PORT = port;
        }
    }
}
