/*
 * Binds personView to the base presenter; its initModel builds no model.
 */
package com.zz.icebag.presenter;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.view.personView;

public class personPresenter extends BasePresenter<personView> {
    @Override
    public void initModel() {

    }
}
