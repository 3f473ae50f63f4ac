/*
 * Sends a phone number and password to loginModel. It passes the returned UserBean, or a failure,
 * to the view.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.UserBean;
import com.zz.icebag.model.loginModel;
import com.zz.icebag.view.loginView;

public class loginPresenter extends BasePresenter<loginView> {
    private loginModel loginModel;

    @Override
    public void initModel() {
        loginModel = new loginModel();
    }

    public void login(Context mContext, String phone, String password) {
        // Only the password length is logged. A null password throws here before any request is
        // made.
        LogUtils.i("password length: " + password.length());
        loginModel.login(mContext, phone, password, new loginModel.onSuccessListener() {
            @Override
            public void onSuccess(UserBean data) {
                mView.onSuccess(data);
            }

            // The failure message is dropped, since the view's OnFail takes no argument.
            @Override
            public void OnFail(String message) {
                mView.OnFail();
            }
        });
    }
}
