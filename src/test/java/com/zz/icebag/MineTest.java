/*
 * Drives MainActivity's mine and news tabs and the screens the mine tab opens: profile, password
 * change and feedback. Each test logs in a new user and checks results in views, toasts or, for
 * saved data, by calling the backend again. The password test reads the verification code from the
 * log, and the news test reaches the refresh listener through reflection.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.zz.icebag.activity.ForgetActivity;
import com.zz.icebag.activity.LoginActivity;
import com.zz.icebag.activity.PersonActivity;
import com.zz.icebag.activity.SuggestActivity;
import com.zz.icebag.utils.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and what it opens, and the news tab. */
public class MineTest extends ServerTest {

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String startedBy(android.app.Activity activity, int id) {
        // Clicks the view and returns the class of the activity that the click started.
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsUserAndVersionsOpensItsEntriesAndLogsOut() throws Exception {
        String phone = newPhone();
        loggedInUser(phone);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_mine));
        final TextView name = main.findViewById(R.id.tv_name);
        // The name is 用户 followed by the phone from index 7 on, which is the last four digits of
        // an 11-digit phone.
        waitFor("user name", () -> ("用户" + phone.substring(7)).equals(name.getText().toString()));
        assertEquals("1.0.0", ((TextView) main.findViewById(R.id.tv_verson)).getText().toString());

        assertEquals(PersonActivity.class.getName(), startedBy(main, R.id.iv_icon));
        assertEquals(ForgetActivity.class.getName(), startedBy(main, R.id.rl_change_psd));
        assertEquals(SuggestActivity.class.getName(), startedBy(main, R.id.rl_suggestion));
        click(main.findViewById(R.id.rl_about_us));
        // The about dialog appears only after a reply arrives, so the wait comes before the 2.0.1
        // check.
        waitFor("versions", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("2.0.1"));

        // Logging out removes userId and token, opens LoginActivity and finishes MainActivity.
        assertEquals(LoginActivity.class.getName(), startedBy(main, R.id.login_out));
        assertNull(SharedPreferencesUtils.getString(main, "userId", null));
        assertNull(SharedPreferencesUtils.getString(main, "token", null));
        assertTrue(main.isFinishing());
    }

    @Test
    public void reloadOnReturnShowsTheHomeAndMineTabsFailures() throws Exception {
        String phone = newPhone();
        loggedInUser(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        final TextView name = main.get().findViewById(R.id.tv_name);
        waitFor("user name", () -> ("用户" + phone.substring(7)).equals(name.getText().toString()));
        serverGone();
        // Resetting drops toasts from setup, so the count covers only the reload on resume.
        ShadowToast.reset();
        main.pause().resume();
        // The home tab and the mine tab each fail once, so exactly two toasts appear.
        waitFor("two failures", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("请求失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileWithoutBirthdayLoads() throws Exception {
        String userId = loggedInUser(newPhone());
        // The profile is set without a birthday field, so the birth view must stay empty rather
        // than break the load.
        call("POST", "/api/user/txUser", "{\"UserId\":\"" + userId + "\",\"Type\":\"2\",\"UserName\":\"无生日\",\"SexNo\":\"男\"}");
        final PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        waitFor("profile", () -> "无生日".equals(((TextView) person.findViewById(R.id.et_nickName)).getText().toString()));
        assertEquals("", ((TextView) person.findViewById(R.id.tv_birth)).getText().toString());
    }

    @Test
    public void profileIsLoadedAndSaved() throws Exception {
        String userId = loggedInUser(newPhone());
        final PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        final TextView birth = person.findViewById(R.id.tv_birth);
        // 1990-03-05 showing means the profile reply has arrived.
        waitFor("profile", () -> "1990-03-05".equals(birth.getText().toString()));
        type(person, R.id.et_nickName, "");
        click(person.findViewById(R.id.tv_ok));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(person, R.id.et_nickName, "新名字");
        click(person.findViewById(R.id.tv_ok));
        waitFor("saved", person::isFinishing);
        // The name is read back from the server to confirm the save.
        assertEquals("新名字", call("POST", "/api/user/userDetail?userId=" + userId, "")
                .getAsJsonObject("Data").get("UserName").getAsString());
    }

    @Test
    public void passwordChangesOnlyWithTheSentCode() throws Exception {
        final String phone = newPhone();
        loggedInUser(phone);
        final ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_phone, phone);
        type(forget, R.id.et_password, "newpw");
        click(forget.findViewById(R.id.tv_ok));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Clearing the log ensures findCode sees only what this code request logs.
        ShadowLog.clear();
        click(forget.findViewById(R.id.tv_get_code));
        waitFor("code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The presenter logs the code it received.
        String code = findCode(ShadowLog.getLogsForTag("LogUtils"));
        // This picks a six-digit code that differs from the one sent.
        type(forget, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(forget.findViewById(R.id.tv_ok));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_code, code);
        click(forget.findViewById(R.id.tv_ok));
        waitFor("changed", forget::isFinishing);
        // Logging in with the new password returning 200 proves the change.
        assertEquals(200, call("GET", "/api/home/login?loginNo=" + phone + "&password=newpw&phoneMac=x", null)
                .get("ReturnCode").getAsInt());
    }

    private static String findCode(List<ShadowLog.LogItem> logs) {
        // Returns the first log message of exactly six digits, and fails the test if there is
        // none.
        for (ShadowLog.LogItem item : logs) {
            if (item.msg.matches("\\d{6}")) {
                return item.msg;
            }
        }
        throw new AssertionError("no code logged");
    }

    @Test
    public void feedbackIsSent() throws Exception {
        loggedInUser(newPhone());
        final SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        click(suggest.findViewById(R.id.tv_ok));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(suggest, R.id.et_content, "出冰太慢");
        click(suggest.findViewById(R.id.tv_ok));
        waitFor("sent", suggest::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsTabPullToRefreshEnds() throws Exception {
        loggedInUser(newPhone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_news));
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        // onRefresh is reached through SwipeRefreshLayout's private mListener field, as a pull
        // would call it. This breaks if the library renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh must end within onRefresh itself, with no wait.
        assertFalse(refresh.isRefreshing());
    }
}
