/*
 * Fetches one page of a user's devices and deletes a device, both reporting through one listener
 * with two onSuccess overloads. A page request yields a HomeBean and a deletion yields a
 * SuccessBean; each local's declared type decides which overload runs. Faults from either call
 * reach OnFail without the message.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

public class homeModel {
    /**
     * pageIndex and pageSize are passed through to Subscribe with no range check here.
     */
    public void getDeviceList(Context context, String userId, int pageIndex, int pageSize, onSuccessListener listener){
        Subscribe.getDeviceList(context, userId, pageIndex, pageSize, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                HomeBean homeBean = new Gson().fromJson(response, HomeBean.class);
                listener.onSuccess(homeBean);

            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    /**
     * Deletion sends userId and identity in that order; the reply is read as a SuccessBean.
     */
    public void DeleteDevice(Context context, String userId, String identity, onSuccessListener listener){
        Subscribe.DeleteDevice(context, userId, identity, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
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

    public   interface  onSuccessListener{
        void OnFail();

        void onSuccess(HomeBean homeBean);

        void onSuccess(SuccessBean successBean);
    }
}
