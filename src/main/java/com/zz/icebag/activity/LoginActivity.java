/*
 * Launcher screen that logs the user in. The login button checks that both fields are non-empty
 * and passes phone and password to the presenter. onSuccess first checks returnCode, then whether
 * the user has a name. If the name is empty, the whole UserBean goes to LoginNextActivity, nothing
 * is saved and this screen stays open. Otherwise token, userId and tel are written to shared
 * preferences, where DeviceMemberActivity and SuggestActivity read userId. Then MainActivity opens
 * and this screen finishes. The forget link opens ForgetActivity.
 */
package com.zz.icebag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.MainActivity;
import com.zz.icebag.R;
import com.zz.icebag.bean.UserBean;
import com.zz.icebag.presenter.loginPresenter;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.loginView;

/**
 * Launcher: logs in with phone and password. A user without a nickname completes the profile in
 * LoginNextActivity first; any other user's login is saved and the main screen opens.
 */
public class LoginActivity extends BaseMVPActivity<loginView, loginPresenter> implements loginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    @Override
    public loginPresenter initPresenter() {
        return new loginPresenter();
    }

    @Override
    public loginView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //设置状态栏
        StatusBarUtil.setStatusBarTextDark(true, this);
    }

    @OnClick({R.id.tv_login, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                String phone = etPhone.getText().toString().trim();
                // Trimming applies to the password too, so leading or trailing spaces are dropped
                // before sending.
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                mPresenter.login(this, phone, password);
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // Any code other than 200 stops here with the server's message, and nothing is saved.
        if (userBean.getReturnCode() != 200) {
            showToast(userBean.getErrorMessage());
            return;
        }
        // When returnCode is 200, data and its user info must be non-null, because they are read
        // here without a check.
        UserBean.DataBean.UserInfoBean userInfo = userBean.getData().getUserInfo();
        // isEmpty treats a null name and an empty name alike, so either one sends the user to
        // LoginNextActivity.
        if (TextUtils.isEmpty(userInfo.getUserName())) {
            //首次登录：完善资料
            startActivity(new Intent(this, LoginNextActivity.class).putExtra("userBean", userBean));
        } else {
            //保存token到本地
            SharedPreferencesUtils.saveString(this, "token", userBean.getData().getToken());
            //保存用户id到本地
            SharedPreferencesUtils.saveString(this, "userId", userInfo.getUserId());
            //保存tel到本地
            SharedPreferencesUtils.saveString(this, "tel", userInfo.getLoginNo());
            // Reached only after all three values are saved, so the next screens can read userId
            // immediately.
            startActivity(new Intent(this, MainActivity.class));
            // Finishing keeps back navigation from MainActivity from returning to the login form.
            finish();
        }
    }

    @Override
    public void OnFail() {
        // Covers a failed request only; a reply with a non-200 code is handled in onSuccess.
        showToast("登录失败，请检查网络");
    }
}
