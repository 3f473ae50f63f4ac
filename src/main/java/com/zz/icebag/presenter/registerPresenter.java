/*
 * Backs the sign-up flow over a single registerModel: requesting a verification code, uploading a
 * file, registering the account and reading user info. Every request uses the same five-callback
 * listener. Each one forwards only the bean type it expects plus the failure, and leaves the other
 * overloads empty. registerModel is created in initModel, so any call made before that finds it
 * null.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.model.registerModel;
import com.zz.icebag.view.registerView;

import okhttp3.MultipartBody;

public class registerPresenter extends BasePresenter<registerView> {
    /**
     * Shared by all four requests.
     */
    private registerModel registerModel;

    @Override
    public void initModel() {
        registerModel = new registerModel();
    }

    public void getCode(Context mContext, String phone) {
        registerModel.getCode(mContext, phone, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {
                // The code payload is logged before the CodeBean is handed to the view.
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

            // A failed code request reaches the view with no reason attached, the same as the
            // other three requests.
            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }

    /**
     * The ten strings go to the model in this exact order, and swapping two of them still
     * compiles. Nothing is checked here.
     */
    public void register(Context mContext, String userId, String type, String loginNo, String telPhone, String
            password, String roleId, String userName, String birthDay, String sexNo, String avatar) {
        // Only a SuccessBean result is relayed; the other callback types are ignored for this
        // request.
        registerModel.register(mContext, userId, type, loginNo, telPhone, password, roleId, userName, birthDay, sexNo, avatar, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(SuccessBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void onSuccess(CodeBean data) {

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

    /**
     * Sends a multipart file part together with its file name. The upload result arrives as a
     * SuccessStrBean, the only success type passed on.
     */
    public void upLoad(Context mContext, String fileName, MultipartBody.Part body) {
        registerModel.upLoad(mContext, fileName, body, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {

            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void onSuccess(SuccessStrBean data) {
                // The view gets the whole SuccessStrBean; this presenter reads nothing out of it.
                mView.onSuccess(data);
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

    /**
     * Reads the profile for the given user id from registerModel, forwarding only UserInfoBean.
     */
    public void getUserInfo(Context mContext, String userId) {
        registerModel.getUserInfo(mContext, userId, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {

            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void onSuccess(SuccessStrBean data) {

            }

            @Override
            public void onSuccess(UserInfoBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }
}
