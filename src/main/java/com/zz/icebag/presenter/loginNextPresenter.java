/*
 * Attaches loginNextView to the base presenter; initModel creates no model here.
 */
package com.zz.icebag.presenter;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.view.loginNextView;

public class loginNextPresenter extends BasePresenter<loginNextView> {
    @Override
    public void initModel() {

    }
}
