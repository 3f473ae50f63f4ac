/*
 * Base screen that sets up each activity's layout, bindings and start-up hooks in a fixed order.
 * It also gives every subclass the one shared loading dialog and a toast helper.
 */
package com.zz.icebag.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.zz.icebag.utils.DialogUtils;
import com.zz.icebag.utils.ToastUtils;

/**
 * Sets the content view, binds its views, then runs initview (presenter setup) and init.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Must follow setContentView: binding looks up views in the layout just set, and required
        // views would not be found before it.
        ButterKnife.bind(this);
        initview();
        init(savedInstanceState);
    }

    protected abstract int getContentView();

    public void initview() {
    }

    protected abstract void init(Bundle savedInstanceState);

    public void showLoading() {
        DialogUtils.createLoadingDialog(this, "加载中...", null);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    public void hideLoading() {
        DialogUtils.cancelLoadingDialog();
    }
}
