package com.zz.icebag.BaseMvp;

/**
 * A presenter holds its view between attachView and destroyView; subclasses create their models
 * in initModel.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public abstract void initModel();

    public void destroyView() {
        mView = null;
    }
}
