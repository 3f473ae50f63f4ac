/*
 * Builds the Retrofit API client and runs its requests. A lazily created singleton holds the
 * helper. getDataService builds a new HTTP client and Retrofit instance on every call and reads
 * the saved token at that moment, so the latest login is used. toSubscribe then runs the resulting
 * Observable off the main thread and delivers its results on it.
 */
package com.zz.icebag.httpconfig;

import android.content.Context;

import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit Service Manager
 */
public class RetrofitServiceManager {

    private Retrofit mRetrofit;
    private DataService mDailyApi;

    /**
     * 单例
     */
    private static RetrofitServiceManager sApiManager = null;

    public static RetrofitServiceManager getInstence() {
        // The lock is taken only while no instance exists, and the inner check stops two threads
        // that both passed the outer check from creating two instances.
        if (null == sApiManager) {
            synchronized (RetrofitServiceManager.class) {
                if (null == sApiManager) {
                    sApiManager = new RetrofitServiceManager();
                }
            }
        }
        return sApiManager;
    }

    /**
     * 连接超时的时间是5秒
     */
    private static final int DEFAULT_TIME_OUT = 5;
    /**
     * 读取超时 10秒
     */
    private static final int DEFAULT_READ_TIME_OUT = 10;

    /**
     * 通过Retrofit构建api
     */
    public DataService getDataService(Context mContext) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);            //设置连接超时时间
        builder.writeTimeout(DEFAULT_READ_TIME_OUT,TimeUnit.SECONDS);       //设置写入超时时间
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);        //设置读取超时时间
        // A null token means none is stored, and then only the content type header is configured.
        String token = SharedPreferencesUtils.getString(mContext, "token", null);
        LogUtils.i("token " + (token != null ? "set" : "null"));
        if (token!=null){
            builder.addInterceptor(new HttpCommonInterceptor.Builder()
                    .addHeaderParams("Content-Type", "application/json")
                    .addHeaderParams("Authorization", "Basic " +token)
                    .build());
        }else{
            builder. addInterceptor(new HttpCommonInterceptor.Builder()
                    .addHeaderParams("Content-Type", "application/json")
                    .build());
        }
        // Rebuilt on each call and stored in mRetrofit, which is overwritten each time.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Constants.IP)
                .build();
        return mRetrofit.create(DataService.class);
    }

    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> s) {
        // Network work runs on the io pool and callbacks arrive on the main thread, so observers
        // can update views. retry(1) resubscribes once after an error, so a failing request is
        // sent twice before onError reaches the subscriber.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(1)
                .subscribe(s);
    }
}
