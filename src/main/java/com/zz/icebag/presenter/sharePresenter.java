/*
 * Shares a device, identified by its identity, with the owner of a phone number via
 * shareDeviceModel. It passes the SuccessBean, or a bare failure, to shareView.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.shareDeviceModel;
import com.zz.icebag.view.shareView;

public class sharePresenter extends BasePresenter<shareView> {
    private shareDeviceModel shareDeviceModel;

    @Override
    public void initModel() {
        shareDeviceModel = new shareDeviceModel();
    }

    /**
     * shareDeviceModel exists only after initModel; the request carries just the phone number
     * and the device identity.
     */
    public void shareDevice(Context mContext, String telPhone, String identity) {
        // The listener has one success and one failure callback, each forwarded unchanged. Nothing
        // is retried or checked here.
        shareDeviceModel.shareDevice(mContext, telPhone, identity, new shareDeviceModel.onSuccessListener() {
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
