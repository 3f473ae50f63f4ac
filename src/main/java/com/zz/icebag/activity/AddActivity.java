/*
 * An MVP form screen. initPresenter and attachView give the base class this screen's presenter and
 * view. The OK click checks both fields and passes them, with the stored user id, to the
 * presenter. The result comes back through onSuccess or OnFail, and each shows a toast.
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
import com.zz.icebag.presenter.addDevicePresenter;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.addDeviceView;

/**
 * Binds a device to the logged-in user by its identity and a name, then returns to the list.
 */
public class AddActivity extends BaseMVPActivity<addDeviceView, addDevicePresenter> implements addDeviceView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_identity)
    EditText etIdentity;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public addDevicePresenter initPresenter() {
        return new addDevicePresenter();
    }

    @Override
    public addDeviceView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("添加设备");
    }

    @OnClick({R.id.rl_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Both inputs are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String identity = etIdentity.getText().toString().trim();
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(identity)) {
                    showToast("请输入设备编号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入设备名称");
                    return;
                }
                // The id is read from shared preferences under "userId", and null is passed on
                // unchanged when nothing is stored.
                String userId = SharedPreferencesUtils.getString(this, "userId", null);
                // The presenter's parameters are named token, deviceNo, deviceName, but they reach
                // Subscribe.addDevice as Identity, Name, BinDingUserId in this order.
                mPresenter.AddDevice(this, identity, name, userId);
                break;
        }
    }

    @Override
    public void onSuccess(SuccessBean entity) {
        // Only returnCode 200 closes the screen; any other code shows the server's error message
        // and leaves the form filled for another try.
        if (entity.getReturnCode() == 200) {
            showToast("添加成功");
            finish();
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        // A failed request only shows a toast, and the entered values stay in place.
        showToast("请求失败，请检查网络");
    }
}
