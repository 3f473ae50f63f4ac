/*
 * Shares the device named by identity with a phone number and reports the server's SuccessBean
 * back. The reply is logged and parsed with Gson before the listener's onSuccess runs; a fault
 * calls OnFail and the error message stops here.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class shareDeviceModel {
    /**
     * phone and identity go out unchecked.
     */
    public void shareDevice(Context context, String phone, String identity, onSuccessListener successListener){
        // The phone goes before the identity in the Subscribe call, so the two strings must not be
        // swapped.
        Subscribe.shareDevice(context, phone, identity,  new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                SuccessBean successBean = new Gson().fromJson(response, SuccessBean.class);
                successListener.onSuccess(successBean);
            }

            @Override
            public void onFault(String errorMsg) {
                successListener.OnFail();
            }
        }));
    }

    public  interface onSuccessListener{
        void OnFail();

        void onSuccess(SuccessBean successBean);
    }
}
