/*
 * Logs in with an account and password and returns the server's user record as a UserBean. The
 * reply is logged, parsed with Gson and handed to onSuccess; this listener's OnFail signature
 * differs from every other model in the package by taking a String.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.UserBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class loginModel {
    public void login(Context context, String acount, String pwd, onSuccessListener listener){
        Subscribe.Login(context, acount, pwd, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                UserBean userBean = new Gson().fromJson(response, UserBean.class);
                listener.onSuccess(userBean);
            }

            // Faults reach the caller through OnFail with the error text.
            @Override
            public void onFault(String errorMsg) {
                listener.OnFail(errorMsg);
            }
        }));
    }

    public  interface onSuccessListener{
        /**
         * Callers need both methods; OnFail's argument is the string the subscriber passes to
         * onFault.
         */
        void OnFail(String errorMsg);

        void onSuccess(UserBean userBean);
    }
}
