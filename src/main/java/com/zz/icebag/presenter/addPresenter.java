/*
 * Ties addView to the base presenter; initModel creates no model.
 */
package com.zz.icebag.presenter;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.view.addView;

public class addPresenter extends BasePresenter<addView> {
    @Override
    public void initModel() {

    }
}
