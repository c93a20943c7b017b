/*
 * Retrofit interface for online tests: paged categories, question lists by category and count,
 * answer submission and answer analysis. Every reply is wrapped in ResponseEntity.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 在线测评
 */
public interface OnlineTestService {

    @GET("/app/test/catePage")
    public Observable<ResponseEntity<List<ClassifyTestItem>>> getClassifyTestList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取智能评测的二级分类ID
     */
    @GET("/app/test/recCateId")
    public Observable<ResponseEntity<Integer>> getLevelTwoCateId();

    /**
     * Takes a category id and a count; getIntellectTestDetail sends the same two queries to
     * recList instead of list.
     */
    @GET("/app/test/list")
    public Observable<ResponseEntity<List<OnlineTestItem>>> getClassifyTestDetail(
            @Query("cateId") int cateId,
            @Query("count") int count
    );

    @GET("/app/test/recList")
    public Observable<ResponseEntity<List<OnlineTestItem>>> getIntellectTestDetail(
            @Query("cateId") int cateId,
            @Query("count") int count);

    /**
     * Answers go in a caller-built body; the reply carries an OnlineTestResultItem.
     */
    @POST("/app/test/submit")
    public Observable<ResponseEntity<OnlineTestResultItem>> submitAnswer(@Body RequestBody requestBody);

    /**
     * Keyed by cateTestId, a different query from the cateId used to fetch questions.
     */
    @GET("/app/test/syc")
    public Observable<ResponseEntity<List<OnlineTestAnalysisItem>>> getAnalysisList(@Query("cateTestId") int cateTestId);
}
