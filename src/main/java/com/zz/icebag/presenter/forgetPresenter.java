/*
 * Drives the forgot-password flow. getCode requests a code for a phone number through
 * registerModel, and forget sends the phone with a new password through forgetModel. Both models
 * are built together in initModel, and each result or failure is passed straight to the view.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.model.forgetModel;
import com.zz.icebag.model.registerModel;
import com.zz.icebag.view.forgetView;

public class forgetPresenter extends BasePresenter<forgetView> {
    private forgetModel forgetModel;
    /**
     * Used here only for its getCode request. Its listener has five callbacks, of which getCode
     * forwards just the CodeBean and the failure.
     */
    private registerModel registerModel;

    @Override
    public void initModel() {
        forgetModel = new forgetModel();
        registerModel = new registerModel();
    }

    public void getCode(Context mContext, String phone) {
        registerModel.getCode(mContext, phone, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {
                // The code payload is written to the log before the view receives the bean.
                LogUtils.i(data.getData());
                mView.onSuccess(data);
            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void onSuccess(SuccessStrBean data) {

            }

            @Override
            public void onSuccess(UserInfoBean data) {

            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }

    public void forget(Context mContext, String phone, String newPassword) {
        forgetModel.forget(mContext, phone, newPassword, new forgetModel.onSuccessListener() {
            @Override
            public void onSuccess(SuccessBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }
}
