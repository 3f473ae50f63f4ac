/*
 * Loads the members of a device and removes one member, both over Subscribe with one shared
 * listener type. Each reply is logged and parsed with Gson; the declared type of the parsed local
 * picks which onSuccess overload runs, so a caller tells the two results apart by overload rather
 * than by a flag. Faults call OnFail without the error text.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.DeviceMemberBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class deviceMemberModel {
    public void GetdeviceMember(Context context, String identity, onSuccessListener listener){
        Subscribe.getDeviceMember(context, identity, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                DeviceMemberBean deviceMemberBean = new Gson().fromJson(response, DeviceMemberBean.class);
                listener.onSuccess(deviceMemberBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    /**
     * Removal needs the caller's userId, the device identity and the member's telPhone, forwarded
     * in that order to Subscribe.
     */
    public void DeleteDeviceMember(Context context, String userId, String identity, String telPhone , onSuccessListener listener){
        Subscribe.deleteDeviceMember(context, userId, identity,telPhone, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                SuccessBean successBean = new Gson().fromJson(response, SuccessBean.class);
                listener.onSuccess(successBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    /**
     * Callers implement both onSuccess overloads even if they use only one of the two requests.
     */
    public  interface onSuccessListener{
        void OnFail();

        void onSuccess(DeviceMemberBean deviceMemberBean);

        void onSuccess(SuccessBean successBean);
    }
}
