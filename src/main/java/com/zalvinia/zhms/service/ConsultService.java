/*
 * Retrofit interface for the news list, its type list and feedback. Both list calls page by the
 * current and pageSize queries and give a List of ConsultItem in ResponseEntity.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.bean.consultDto.ConsultTypeItem;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 获取资讯列表
 */
public interface ConsultService {
    @GET("/app/news/lastPage")
    public Observable<ResponseEntity<List<ConsultItem>>> getConsultByAll(
            @Query("current") int current,
            @Query("pageSize") int pageSize);

    @GET("/app/news/listNewsType")
    public Observable<ResponseEntity<List<ConsultTypeItem>>> getConsultTypeList();

    /**
     * Same lastPage path as getConsultByAll with the extra newsType query.
     */
    @GET("/app/news/lastPage")
    public Observable<ResponseEntity<List<ConsultItem>>> getConsultByType(
            @Query("current") int current,
            @Query("pageSize") int pageSize,
            @Query("newsType") String newsType);

    /**
     * Posts a caller-built body and returns the raw ResponseBody rather than a ResponseEntity.
     */
    @POST("/app/feedBacks")
    public Observable<ResponseBody> submitFeedback(@Body RequestBody requestBody);

}
