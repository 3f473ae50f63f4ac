/*
 * Binds newsView to the base presenter; initModel creates no model.
 */
package com.zz.icebag.presenter;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.view.newsView;

public class newsPresenter extends BasePresenter<newsView> {
    @Override
    public void initModel() {

    }
}
