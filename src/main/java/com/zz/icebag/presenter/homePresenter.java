/*
 * Loads a page of a user's devices and deletes a device through homeModel, sending outcomes to the
 * view. The listener has HomeBean and SuccessBean overloads. The list request forwards only
 * HomeBean, and the delete forwards only SuccessBean.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.homeModel;
import com.zz.icebag.view.homeView;

public class homePresenter extends BasePresenter<homeView> {
    private homeModel homeModel;

    @Override
    public void initModel() {
        homeModel = new homeModel();
    }

    /**
     * pageNum and pageSize go to the model unchanged, with no range check here.
     */
    public void getDeviceList(Context context, String userId, int pageNum, int pageSize) {
        homeModel.getDeviceList(context, userId, pageNum, pageSize, new homeModel.onSuccessListener() {
            @Override
            public void onSuccess(HomeBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }

    public void DeleteDevice(Context mContext, String userId, String identity) {
        // The delete needs both the user id and the device identity; a HomeBean arriving here is
        // dropped.
        homeModel.DeleteDevice(mContext, userId, identity, new homeModel.onSuccessListener() {
            @Override
            public void onSuccess(HomeBean data) {

            }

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
