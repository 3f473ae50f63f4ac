/*
 * Groups the account-setup requests: requesting a code for a phone number, registering a user,
 * uploading an image file and reading a user's profile. Each method forwards its arguments to the
 * matching Subscribe call, logs the reply, parses it with Gson into the bean for that request and
 * hands it to one shared listener. The parsed local's declared type picks among four onSuccess
 * overloads, so a caller learns which request finished from the overload that runs. Every fault
 * calls OnFail with no message.
 */
package com.zz.icebag.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;

import okhttp3.MultipartBody;

public class registerModel {
    public void getCode(Context context, String tel, onSuccessListener listener){
         Subscribe.GetCode(context, tel, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
             @Override
             public void onSuccess(String response) {
                 LogUtils.i(response);
                 CodeBean codebean = new Gson().fromJson(response, CodeBean.class);
                 listener.onSuccess(codebean);
             }

             @Override
             public void onFault(String errorMsg) {
                 listener.OnFail();
             }
         }));
    }

    /**
     * All ten strings go to Subscribe.register in this exact order, with no checks or defaults
     * applied here; swapping two adjacent String arguments still compiles, so keep the order in
     * step with Subscribe.
     */
    public void register(Context context, String userId, String type, String loginNo, String telPhone, String password, String roleId, String userName, String birthDay, String sexNo, String avatar, onSuccessListener listener){
         Subscribe.register(context, userId, type, loginNo, telPhone, password, roleId, userName, birthDay, sexNo, avatar,new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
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

    public void upLoad(Context context, String fileName, MultipartBody.Part img, onSuccessListener listener){
        Subscribe.uploadImg(context, fileName, img, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                // Here the reply is parsed and delivered before it is logged, the opposite order
                // to the other methods, so an exception thrown by the listener skips the log line.
                SuccessStrBean strBean = new Gson().fromJson(response, SuccessStrBean.class);
                listener.onSuccess(strBean);
                LogUtils.i(response);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    public void getUserInfo(Context context, String userId, onSuccessListener listener){
        Subscribe.getUserInfo(context, userId, new OnSuccessAndFaultSub(context, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(response);
                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                listener.onSuccess(userInfoBean);
            }

            @Override
            public void onFault(String errorMsg) {
                listener.OnFail();
            }
        }));
    }

    /**
     * Because all four overloads live on one interface, a caller of any single method must
     * implement the other three as well.
     */
    public  interface  onSuccessListener{
         void OnFail();

         void onSuccess(CodeBean codeBean);

         void onSuccess(SuccessBean successBean);

         void onSuccess(SuccessStrBean successStrBean);

         void onSuccess(UserInfoBean userInfoBean);
     }
}
