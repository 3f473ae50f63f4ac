/*
 * Base page that inflates a subclass's layout, binds it and runs its hooks; unlike BaseActivity,
 * init runs before initview here. Loading dialogs and toasts go through the fragment's activity.
 */
package com.zz.icebag.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zz.icebag.utils.DialogUtils;
import com.zz.icebag.utils.ToastUtils;

/**
 * Inflates getContentView, binds its views, then runs init (presenter setup) and initview.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        init();
        initview();
        return view;
    }

    protected abstract int getContentView();

    public void init() {
    }

    protected abstract void initview();

    public void showLoading() {
        DialogUtils.createLoadingDialog(getActivity(), "加载中...", null);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    public void hideLoading() {
        // Dismisses whichever loading dialog DialogUtils holds, even one opened by another screen,
        // because only one is kept.
        DialogUtils.cancelLoadingDialog();
    }
}
