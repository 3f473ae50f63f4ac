/*
 * Binds IB001 to an owner through the HTTP API, then drives DeviceMemberActivity and ShareActivity
 * to add a second registered user as a member and remove them. The member registers first and the
 * owner last, so the owner's login is the one in effect on the screens. An unknown phone is
 * refused and the share screen stays open; the member list reloads when the members screen
 * resumes.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zz.icebag.activity.DeviceMemberActivity;
import com.zz.icebag.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** An owner shares a device with another user, sees the member and removes it. */
public class MembersTest extends ServerTest {

    private static ShareActivity share(Intent intent, String phone) {
        // Each attempt builds a new ShareActivity from the same intent, so a refused attempt
        // leaves no input behind.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ((EditText) share.findViewById(R.id.et_phone)).setText(phone);
        click(share.findViewById(R.id.tv_ok));
        return share;
    }

    @Test
    public void shareListAndDeleteAMember() throws Exception {
        String memberPhone = newPhone();
        loggedInUser(memberPhone);
        String ownerId = loggedInUser(newPhone());
        call("POST", "/api/device/addDevice", "{\"Identity\":\"IB001\",\"Name\":\"一号\",\"BinDingUserId\":\"" + ownerId + "\"}");

        ActivityController<DeviceMemberActivity> controller = Robolectric.buildActivity(DeviceMemberActivity.class,
                new Intent().putExtra("identity", "IB001")).setup();
        DeviceMemberActivity members = controller.get();
        final ListView list = members.findViewById(R.id.listView);
        click(members.findViewById(R.id.tv_add));
        Intent toShare = shadowOf(members).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());

        share(toShare, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // This phone has never been registered, so the server refuses it.
        final ShareActivity unknown = share(toShare, "13000000000");
        // A second toast means the server's reply has come after the local 请输入手机号.
        waitFor("refusal", () -> ShadowToast.shownToastCount() > 1);
        assertFalse(unknown.isFinishing());
        final ShareActivity shared = share(toShare, memberPhone);
        waitFor("shared", shared::isFinishing);

        // Back on the members screen the list reloads; a row's 删除 removes that member.
        controller.pause().resume();
        // The adapter may still be null until the first list reply arrives, hence the null check.
        waitFor("one member", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds the row directly from the adapter, with no layout pass.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals(memberPhone, ((TextView) row.findViewById(R.id.tv_tel)).getText().toString());
        // 删除 removes that member and the list reloads empty.
        click(row.findViewById(R.id.tv_del));
        waitFor("no member", () -> list.getAdapter().getCount() == 0);
    }
}
