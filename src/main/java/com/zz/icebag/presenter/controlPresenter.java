/*
 * Asks controlModel whether the device with the given identity is online. It hands the resulting
 * controlBean, or a bare failure, to the view.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.controlBean;
import com.zz.icebag.model.controlModel;
import com.zz.icebag.view.controlView;

public class controlPresenter extends BasePresenter<controlView> {
    private controlModel controlModel;

    @Override
    public void initModel() {
        controlModel = new controlModel();
    }

    /**
     * controlModel is assigned only in initModel, so that must run before this call.
     */
    public void qryDeviceIsOnLine(Context mContext, String identity){
        controlModel.qryDeviceIsOnLine(mContext, identity, new controlModel.onSuccessListener() {
            @Override
            public void onSuccess(controlBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }
}
