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

/**
 * One registerModel serves four requests that share one listener type; each call forwards only the
 * overload matching its own result.
 */
public class registerPresenter extends BasePresenter<registerView> {
    private registerModel registerModel;

    @Override
    public void initModel() {
        registerModel = new registerModel();
    }

    /**
     * Forwards only the CodeBean result, and data.getData() is written to the log before the view
     * is notified.
     */
    public void getCode(Context mContext, String phone) {
        registerModel.getCode(mContext, phone, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {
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

    /**
     * The eleven strings go to the model in this exact order, and swapping two of them still
     * compiles. Nothing is checked here, not even password against truePassword.
     */
    public void register(Context mContext, String phone, String phoneCode, String password, String truePassword, String
            account, String sex, String shengri, String proVince, String city, String yaoqingma) {
        registerModel.register(mContext, phone, phoneCode, password, truePassword, account, sex, shengri, proVince, city, yaoqingma, new registerModel.onSuccessListener() {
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
     * The caller builds the multipart part; only the SuccessStrBean result reaches the view.
     */
    public void upLoad(Context mContext, String token, MultipartBody.Part body) {
        registerModel.upLoad(mContext, token, body, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(CodeBean data) {

            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void onSuccess(SuccessStrBean data) {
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
     * Only the UserInfoBean overload forwards to the view; the other three overloads do nothing.
     */
    public void getUserInfo(Context mContext, String token) {
        registerModel.getUserInfo(mContext, token, new registerModel.onSuccessListener() {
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
