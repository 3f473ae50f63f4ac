/*
 * Walks LoginActivity and LoginNextActivity against the backend. Empty fields are refused locally
 * with a toast, so those checks assert at once, while server replies are waited for. A phone's
 * first login opens LoginNextActivity with the returned UserBean. The profile is completed with an
 * avatar from the image picker, a nickname and a birthday, and one submit is made while the server
 * is away. After that, a login goes straight to MainActivity and tel and userId are stored.
 */
package com.zz.icebag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zz.icebag.activity.LoginActivity;
import com.zz.icebag.activity.LoginNextActivity;
import com.zz.icebag.bean.UserBean;
import com.zz.icebag.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, complete the profile with an avatar, log in again. */
public class LoginTest extends ServerTest {

    private LoginActivity typeAndLogin(String phone, String password) {
        // Each attempt uses a new LoginActivity, so no state carries over from an earlier one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.tv_login));
        return login;
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        typeAndLogin("", "x");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        typeAndLogin("13900000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        // The phone is registered first, so the only problem left is the wrong password.
        loggedInUser(phone);
        final LoginActivity login = typeAndLogin(phone, "wrong");
        // The wait skips the earlier local 请输入密码 toast and passes on the server's refusal, which
        // must mention 密码.
        waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null && !"请输入密码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
        // A refused login starts no activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newUserCompletesProfileThenLogsInToMain() throws Exception {
        String phone = newPhone();
        final LoginActivity login = typeAndLogin(phone, "pw1");
        // For a phone used for the first time, login opens LoginNextActivity instead of the main
        // screen.
        waitFor("LoginNextActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginNextActivity.class.getName(), next.getComponent().getClassName());
        UserBean userBean = (UserBean) next.getSerializableExtra("userBean");
        assertEquals(phone, userBean.getData().getUserInfo().getLoginNo());

        final LoginNextActivity profile = Robolectric.buildActivity(LoginNextActivity.class, next).setup().get();
        click(profile.findViewById(R.id.tv_ok));
        // The avatar is checked before the other fields.
        assertEquals("请上传个人头像", ShadowToast.getTextOfLatestToast());

        // The avatar: the picker lists the pictures folder and hands back the chosen image.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public pictures folder may not exist under Robolectric, so it is created before the
        // image is written.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            // A small 64x64 JPEG gives the picker exactly one image to list.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(profile.findViewById(R.id.rl_photo));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // The picker is built from the same intent the profile screen started.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
        ListView list = picker.findViewById(R.id.imagepicker_list);
        // Tapping the first grid item picks that image and finishes with result code 1004.
        list.performItemClick(null, 0, 0);
        assertEquals(1004, shadowOf(picker).getResultCode());
        // Passing the result back with the request intent lets the profile screen receive the
        // chosen image and start its upload.
        shadowOf(profile).receiveResult(pick, 1004, shadowOf(picker).getResultIntent());

        // Upload done when the avatar is set: the nickname check comes next.
        waitFor("upload", () -> {
            // Submit is pressed inside the poll. It keeps answering 请上传个人头像 until the avatar is
            // set, and then it stops at the nickname.
            click(profile.findViewById(R.id.tv_ok));
            return "请填写昵称".equals(ShadowToast.getTextOfLatestToast());
        });

        ((EditText) profile.findViewById(R.id.et_nickName)).setText("小冰");
        click(profile.findViewById(R.id.rl_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March, shown as 1990-03-05.
        date.updateDate(1990, 2, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("birthday", () -> "1990-03-05".equals(((TextView) profile.findViewById(R.id.tv_birth)).getText().toString()));
        // With the server away the submit fails with the network toast and the screen stays. After
        // serverBack, the same submit goes through.
        serverGone();
        click(profile.findViewById(R.id.tv_ok));
        waitFor("failure shown", () -> "请求失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        serverBack();
        click(profile.findViewById(R.id.tv_ok));
        waitFor("MainActivity", () -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // A successful submit stores the phone as tel and the new userId.
        assertEquals(phone, SharedPreferencesUtils.getString(profile, "tel", null));
        assertNotNull(SharedPreferencesUtils.getString(profile, "userId", null));

        // The profile is complete now: the next login goes straight to the main screen.
        final LoginActivity again = typeAndLogin(phone, "pw1");
        waitFor("MainActivity", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // LoginActivity finishes itself after starting MainActivity.
        assertTrue(again.isFinishing());
    }
}
