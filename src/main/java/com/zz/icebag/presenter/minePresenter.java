/*
 * Requests a user's profile and forwards it to mineView; failures reach the view without detail.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.model.mineModel;
import com.zz.icebag.model.registerModel;
import com.zz.icebag.view.mineView;

/**
 * Fetches user info for a user id through mineModel.
 */
public class minePresenter extends BasePresenter<mineView> {
    /**
     * Assigned only in initModel, which must run before getUserInfo.
     */
    private mineModel mineModel;

    @Override
    public void initModel() {
        mineModel = new mineModel();
    }

    public void getUserInfo(Context mContext, String userId) {
        // The callback is registerModel's listener type, so all five methods must be implemented.
        // Only the UserInfoBean result and the failure are passed on.
        mineModel.getUserInfo(mContext, userId, new registerModel.onSuccessListener() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }

            // Code, SuccessBean and SuccessStrBean results are ignored here.
            @Override
            public void onSuccess(CodeBean data) {

            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void onSuccess(SuccessStrBean data) {

            }
        });
    }
}
