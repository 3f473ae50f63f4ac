/*
 * Shares one device with another user by phone number. init reads the device identity from the
 * intent. The confirm button checks that the phone number is non-empty and sends it together with
 * the identity. A 200 reply closes the screen, and DeviceMemberActivity's onResume then refetches
 * its member list.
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
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.presenter.sharePresenter;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.shareView;

/**
 * Shares the device named by the "identity" extra with the user of a phone number.
 */
public class ShareActivity extends BaseMVPActivity<shareView, sharePresenter> implements shareView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Null if the extra is absent; it is then sent unchanged.
     */
    private String identity;

    @Override
    public sharePresenter initPresenter() {
        return new sharePresenter();
    }

    @Override
    public shareView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_share;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("分享设备");
        // DeviceMemberActivity always supplies this extra when it opens this screen.
        identity = getIntent().getStringExtra("identity");
    }

    @OnClick({R.id.rl_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Trimmed, so input made only of spaces counts as empty and is rejected.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Reaches Subscribe.shareDevice as TelPhone, Identity.
                mPresenter.shareDevice(this, phone, identity);
                break;
        }
    }

    @Override
    public void onSuccess(SuccessBean entity) {
        if (entity.getReturnCode() == 200) {
            showToast("分享成功");
            // Closing returns to the member list, which reloads on resume and shows the new
            // member.
            finish();
        } else {
            // On any other code the screen stays open with the typed number kept, so the user can
            // correct it and retry.
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        // Shown only when the request itself fails, not for a reply with a non-200 code.
        showToast("请求失败，请检查网络");
    }
}
