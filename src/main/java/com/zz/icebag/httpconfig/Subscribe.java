/*
 * Static entry points for each server call. Every method takes a context and gets the DataService
 * through the shared manager, which creates a new client that reads the current token. It then
 * builds the Observable for one endpoint and hands it, with the caller's observer, to toSubscribe,
 * so results and errors reach the observer on the main thread. register and addDevice first build
 * a JSON body from their arguments, and Login adds the push client id. Only GetCode, register,
 * forget and addDevice wrap their work in try/catch; the others let exceptions thrown while
 * building the request reach the caller.
 */
package com.zz.icebag.httpconfig;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.zwkj.basetool.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class Subscribe {
    public static void GetCode(Context mContext, String telPhone, DisposableObserver<ResponseBody> subscriber) {
        // Any exception before subscription is only printed, and the observer then gets no
        // callback at all.
        try {
            Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).getCode(telPhone);
            // The same singleton builds the call and subscribes it, and the request is not sent
            // until this subscribe.
            RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void register(Context mContext, String UserId, String Type, String LoginNo, String TelPhone, String Password, String RoleId, String UserName, String BirthDay, String SexNo, String Avatar, DisposableObserver<ResponseBody> subscriber) {
        // Keys are sent with this exact capitalisation. JSONObject.put with a null value removes
        // the key, so null arguments are left out of the body rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBay = null;
        try {
            jsonObject.put("UserId", UserId);
            jsonObject.put("Type", Type);
            jsonObject.put("LoginNo",LoginNo);
            jsonObject.put("TelPhone", TelPhone);
            jsonObject.put("Password", Password);
            jsonObject.put("RoleId", RoleId);
            jsonObject.put("UserName", UserName);
            jsonObject.put("BirthDay", BirthDay);
            jsonObject.put("SexNo", SexNo);
            jsonObject.put("Avatar", Avatar);
            // The body itself is marked application/json, in addition to the content type header
            // the client interceptor is configured with.
            requestBay = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).register(requestBay);
            RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the login and the new password as query parameters to the password-update endpoint,
     * with the same print-only exception handling as GetCode.
     */
    public static void forget(Context mContext, String loginNo, String password, DisposableObserver<ResponseBody> subscriber) {
        try {
            Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).forget(loginNo, password);
            RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Login(Context mContext, String LoginNo, String Password, DisposableObserver<ResponseBody> subscriber) {
        // The push SDK's client id for this context is logged and then sent as the phoneMac
        // parameter.
        String cid = PushManager.getInstance().getClientid(mContext);//获取cid
        LogUtils.i(cid);
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).Login(LoginNo, Password, cid);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }

    public static void uploadImg(Context mContext, String fileName, MultipartBody.Part file, DisposableObserver<ResponseBody> subscriber) {
        // The caller must prepare the multipart part; fileName travels separately in the query.
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).loadFile(fileName, file);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }

    public static void getDeviceList(Context mContext, String userId, int pageIndex, int pageSize, DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).getDeviceList(userId, pageIndex, pageSize);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }

    public static void addDevice(Context mContext, String Identity, String Name, String BinDingUserId, DisposableObserver<ResponseBody> subscriber) {
        // Builds the three-field JSON body the same way as register, so null arguments are dropped
        // from it.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBay = null;
        try {
            jsonObject.put("Identity", Identity);
            jsonObject.put("Name", Name);
            jsonObject.put("BinDingUserId", BinDingUserId);
            requestBay = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).AddDevice(requestBay);
            RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void getDeviceMember(Context mContext, String Identity,  DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).getDeviceMember(Identity);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
    /**
     * Asks for online status by identity alone; the observer must parse the answer from the raw
     * body.
     */
    public static void qryDeviceIsOnLine(Context mContext, String Identity, DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).qryDeviceIsOnLine(Identity);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
    public static void shareDevice(Context mContext, String TelPhone, String Identity, DisposableObserver<ResponseBody> subscriber) {
        LogUtils.i(TelPhone+" "+Identity);
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).shareDevice(TelPhone, Identity);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }

    /**
     * The user, identity and phone are passed to delDeviceMember in its declared order; only the
     * phone and identity are logged.
     */
    public static void deleteDeviceMember(Context mContext, String UserId, String Identity, String TelPhone, DisposableObserver<ResponseBody> subscriber) {
        LogUtils.i(TelPhone+" "+Identity);
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).delDeviceMember(UserId, Identity, TelPhone);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
    public static void getUserInfo(Context mContext, String userId,  DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).getUserInfo(userId);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
    /**
     * content goes in the URL query, so long feedback text makes the URL longer.
     */
    public static void feedBack(Context mContext, String userId, String content,  DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).feedBack(userId, content);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
    public static void DeleteDevice(Context mContext, String userId, String Identity, DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).DeleteDevice(userId, Identity);
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }

    /**
     * Takes no argument beyond the context, which is still needed to read the token for the
     * header.
     */
    public static void getVersions(Context mContext, DisposableObserver<ResponseBody> subscriber) {
        Observable observable = RetrofitServiceManager.getInstence().getDataService(mContext).getVersions();
        RetrofitServiceManager.getInstence().toSubscribe(observable, subscriber);
    }
}
