/*
 * Fetches a user's profile by userId and passes the parsed UserInfoBean on. It holds no state and
 * has no listener of its own, and its request and parsing match registerModel.getUserInfo step for
 * step, so a change to one is not seen by the other.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class mineModel {
    /**
     * This takes registerModel's listener, so callers must implement all of its overloads. The
     * UserInfoBean local selects onSuccess(UserInfoBean), and faults reach OnFail.
     */
    public void getUserInfo(Context context, String userId, registerModel.onSuccessListener listener){
        Subscribe.getUserInfo(context, userId, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                // A fresh Gson is built per reply; nothing is cached between calls.
                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                listener.onSuccess(userInfoBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }
}
