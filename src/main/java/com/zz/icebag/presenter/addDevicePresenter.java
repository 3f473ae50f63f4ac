/*
 * Passes an add-device request, made of a device identity, a name and a binding user id, to
 * addDeviceModel. It then relays the model's success or failure callback unchanged to the attached
 * view.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.addDeviceModel;
import com.zz.icebag.view.addDeviceView;

public class addDevicePresenter extends BasePresenter<addDeviceView> {
    private addDeviceModel addDeviceModel;

    @Override
    public void initModel() {
        addDeviceModel = new addDeviceModel();
    }

    public void AddDevice(Context mContext, String identity, String name, String binDingUserId) {
        // addDeviceModel is assigned only in initModel, so initModel must run before this call.
        // The model's SuccessBean goes to the view as is, and a failure carries no detail.
        addDeviceModel.addDevice(mContext, identity, name, binDingUserId, new addDeviceModel.onSuccessListener() {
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
