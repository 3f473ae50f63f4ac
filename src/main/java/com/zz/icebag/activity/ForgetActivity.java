/*
 * Sets a new password in two round trips. Get-code sends the phone number, and onSuccess(CodeBean)
 * stores the returned code in a field. Confirm checks that phone, code and password are all
 * non-empty. It then compares the typed code with the stored one on the device, and only a match
 * sends the phone number and new password. Getting a code must therefore come before confirming,
 * and a successful change closes the screen.
 */
package com.zz.icebag.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.R;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.presenter.forgetPresenter;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.forgetView;

/**
 * Sets a new password: a code is sent to the phone, and the change is sent only when the typed
 * code matches the one received.
 */
public class ForgetActivity extends BaseMVPActivity<forgetView, forgetPresenter> implements forgetView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * The code received (CodeBean.Data).
     */
    private String code;

    @Override
    public forgetPresenter initPresenter() {
        return new forgetPresenter();
    }

    @Override
    public forgetView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.rl_back, R.id.tv_get_code, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Read once before the switch because both the get-code and confirm branches need it; the
        // back branch ignores it.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                mPresenter.getCode(this, phone);
                break;
            case R.id.tv_ok:
                String typedCode = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(typedCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入新密码");
                    return;
                }
                // Before any code has arrived, code is null and equals returns false, so confirm
                // is refused until a code is received. Example: typed "1234" against stored "1234"
                // passes, and because input is trimmed, a stray trailing space still matches.
                if (!typedCode.equals(code)) {
                    showToast("验证码错误");
                    return;
                }
                // Only the phone number and new password are sent; the code is never sent to the
                // server.
                mPresenter.forget(this, phone, password);
                break;
        }
    }

    @Override
    public void onSuccess(CodeBean entity) {
        if (entity.getReturnCode() == 200) {
            // Overwrites any earlier code, so after a second request only the newest code is
            // accepted.
            code = entity.getData();
            showToast("验证码已发送");
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    /**
     * Handles the reply to the password change; the screen closes only on returnCode 200.
     */
    @Override
    public void onSuccess(SuccessBean entity) {
        if (entity.getReturnCode() == 200) {
            showToast("修改成功");
            finish();
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        // Shown for a failed code request and for a failed password change alike.
        showToast("请求失败，请检查网络");
    }
}
