/*
 * Fragment version of the MVP base activity: init wires the subclass's presenter to its view and
 * model, and onDestroyView detaches the view after the superclass teardown.
 */
package com.zz.icebag.BaseMvp;

import com.zz.icebag.base.BaseFragment;

public abstract class BaseMVPFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment {
    protected P mPresenter;

    @Override
    public void init() {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(attachView());
            mPresenter.initModel();
        }
    }

    public abstract V attachView();

    public abstract P initPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null presenter skips teardown.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
