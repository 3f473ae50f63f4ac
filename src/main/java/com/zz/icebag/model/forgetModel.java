/*
 * Sends a phone number and new password for a password reset and reports the parsed SuccessBean
 * back. The reply is logged and parsed; a fault calls OnFail with no message, so callers cannot
 * show the server's error text.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class forgetModel {
    public void forget(Context context, String tel, String password, onSuccessListener listener){
        Subscribe.forget(context, tel, password, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                // The bean is handed over as parsed; this method does not inspect it, so its own
                // fields tell whether the reset worked.
                SuccessBean successBean = new Gson().fromJson(response, SuccessBean.class);
                listener.onSuccess(successBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    public  interface onSuccessListener{
        void OnFail();

        void onSuccess(SuccessBean successBean);
    }
}
