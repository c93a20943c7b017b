/*
 * Retrofit interface for the home screen: banners by type, app config, content error reports,
 * collect and uncollect, and the user profile. Record and error posts take a caller-built body.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.net.entity.ResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 主页面
 */
public interface MainService {

    @GET("/app/banners")
    public Observable<ResponseEntity<List<BannerItem>>> getBanner(@Query("bannerType") String bannerType);

    @GET("/app/config/url")
    Observable<ResponseEntity<ConfigItem>> getConfigure();

    @POST("/app/content/error/add")
    Observable<ResponseBody> error(@Body RequestBody requestBody);

    /**
     * Collect and unCollect hit separate add and del record paths and give back the raw
     * ResponseBody.
     */
    @POST("/app/record/add")
    Observable<ResponseBody> collect(@Body RequestBody requestBody);

    @POST("/app/record/del")
    Observable<ResponseBody> unCollect(@Body RequestBody requestBody);

    /**
     * Unlike the other GETs here, not wrapped in ResponseEntity, so the body parses straight into
     * UserInfoItem.
     */
    @GET("/user/userInfo")
    public Observable<UserInfoItem> updateUserInfo();
}
