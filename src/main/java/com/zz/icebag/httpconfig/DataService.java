/*
 * Declares the server API for Retrofit. Each method maps to one HTTP call and returns a cold
 * Observable of the raw response body, so callers parse the content themselves and nothing is sent
 * until subscription. Most arguments go into the URL as query parameters, even on POST; register
 * and AddDevice send a prebuilt request body, and loadFile sends multipart. Paths start with a
 * slash, so they resolve from the host root of the base URL.
 */
package com.zz.icebag.httpconfig;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface DataService {
    @POST("/api/home/SendCode")
    Observable<ResponseBody> getCode(@Query("telPhone") String telPhone);

    @POST("/api/user/txUser")
    Observable<ResponseBody> register(@Body RequestBody body);

    @POST("/api/user/updatePwd")
    Observable<ResponseBody> forget(@Query("loginNo") String loginNo, @Query("password") String password);

    @GET("/api/home/login")
    Observable<ResponseBody> Login(@Query("loginNo") String loginNo, @Query("password") String password, @Query("phoneMac") String phoneMac);

    /**
     * Multipart request: the name travels as a query parameter and the file as the sole part.
     */
    @Multipart
    @POST("/api/common/uploadImg")
    Observable<ResponseBody> loadFile(@Query("fileName") String FileName, @Part MultipartBody.Part file);
    /**
     * Page number and size pass through unchecked, so zero or negative values reach the server as
     * given.
     */
    @POST("/api/device/qryBinDingDevice")
    Observable<ResponseBody>  getDeviceList(@Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("/api/device/addDevice")
    Observable<ResponseBody> AddDevice(@Body RequestBody body);

    @POST("/api/device/qryDeviceMember")
    Observable<ResponseBody> getDeviceMember(@Query("identity") String identity);
    @GET("/api/device/qryDeviceIsOnLine")
    Observable<ResponseBody> qryDeviceIsOnLine(@Query("identity") String identity);
    @POST("/api/device/addDeviceMember")
    Observable<ResponseBody> shareDevice(@Query("telPhone") String telPhone, @Query("identity") String identity);
    @POST("/api/device/delDeviceMember")
    Observable<ResponseBody> delDeviceMember(@Query("userId") String userId, @Query("identity") String identity, @Query("telPhone") String telPhone);
    @POST("/api/user/userDetail")
    Observable<ResponseBody> getUserInfo(@Query("userId") String userId);
    @POST("/api/user/feedBack")
    Observable<ResponseBody> feedBack(@Query("userId") String userId,@Query("content") String content);
    @POST("/api/device/unbinding")
    Observable<ResponseBody>  DeleteDevice(@Query("userId") String userId, @Query("identity") String identity);
    @GET("/api/home/getVersions")
    Observable<ResponseBody> getVersions();
}
