/*
 * Retrofit interface for sign-in, guest sign-in, the message code, profile setup, uploads and
 * identity checks. No reply here is wrapped in ResponseEntity: most parse straight into beans such
 * as UserInfoItem or AuthItem, and sendCode and verify give the raw ResponseBody.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.bean.FilePathItem;
import com.zalvinia.zhms.bean.loginDto.AuthItem;
import com.zalvinia.zhms.bean.loginDto.IDCardResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * 登录API
 */
public interface LoginService {

    @POST("/user/beInterestedIn")
    Observable<UserInfoItem> beInterestedIn(@Body RequestBody requestBody);

    /**
     * The {code} segment is filled from the code argument, which Retrofit URL-encodes by default.
     */
    @GET("/userTypes/{code}/relatedCategories")
    Observable<List<UserInfoItem.BeInterestedInItem>> getInterestTagList(@Path("code") String code);

    @POST("/user/typeOfIdentity")
    Observable<UserInfoItem> typeOfIdentity(@Body RequestBody requestBody);

    @POST("/user/userInfo")
    Observable<UserInfoItem> perfectInfo(@Body RequestBody requestBody);

    @POST("/user/auth")
    Observable<AuthItem> auth(@Body RequestBody requestBody);

    /**
     * Takes no body, unlike auth, yet gives the same AuthItem type.
     */
    @POST("/user/guest/auth")
    Observable<AuthItem> touristAuth();

    @PUT("/user/register/msgAuthCode")
    Observable<ResponseBody> sendCode(@Body RequestBody requestBody);

    /**
     * Sends one multipart part; the caller builds it with its own part name and media type.
     */
    @Multipart
    @POST("/oss/upload")
    Observable<FilePathItem> upload(@Part MultipartBody.Part requestBody);

    @GET("/careers")
    Observable<List<CareerOrTypeItem>> updateCareer();

    @GET("/userTypes")
    Observable<List<CareerOrTypeItem>> updateUserType();

    @POST("/user/faceId/bizToken")
    Observable<IDCardResponseEntity> getBizToken(@Body RequestBody requestBody);

    /**
     * All parts in the list go in one multipart request, in list order.
     */
    @Multipart
    @POST("/user/faceId/verify")
    Observable<ResponseBody> verify(@Part List<MultipartBody.Part> requestBody);
}
