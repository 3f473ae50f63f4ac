/*
 * Asks the server whether the device with the given identity is online and delivers the parsed
 * controlBean to the caller's listener. The reply is logged, then parsed; a fault calls OnFail,
 * and the error text goes no further.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.controlBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class controlModel {
    public void qryDeviceIsOnLine(Context context, String identity, onSuccessListener listener){
        Subscribe.qryDeviceIsOnLine(context, identity, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                // The whole response string is parsed as controlBean, so its fields must match the
                // reply's JSON keys.
                controlBean cBean = new Gson().fromJson(response, controlBean.class);
                listener.onSuccess(cBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }


    public  interface onSuccessListener{
        void OnFail();

        void onSuccess(controlBean cBean);
    }
}
