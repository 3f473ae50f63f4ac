/*
 * Base activity for MVP screens: initview takes the subclass's presenter, attaches the subclass's
 * view, then initializes the model; onDestroy detaches the view.
 */
package com.zz.icebag.BaseMvp;

import com.zz.icebag.base.BaseActivity;

public abstract class BaseMVPActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {
    protected P mPresenter;

    @Override
    public void initview() {
        mPresenter = initPresenter();
        // A null presenter skips both this setup and the teardown in onDestroy.
        if (mPresenter != null) {
            mPresenter.attachView(attachView());
            mPresenter.initModel();
        }
    }
//   初始化子类继承自父类的View，用子类来实例
    public abstract V attachView();
//    初始化父类中继承自子类的P，用子类实例化
    public abstract P initPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        super.onDestroy();
    }
}
