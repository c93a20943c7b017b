/*
 * Retrofit interface for the profile screen: paged lists of collected tests, news and courses,
 * test and course history, plus statistics, VIP content, logout and account deletion. Each paged
 * call takes the current and pageSize queries and, like statistics and VIP content, wraps its
 * reply in ResponseEntity.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.bean.profile.StatisticsItem;
import com.zalvinia.zhms.bean.profile.VipContentItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 获得个人中心的数据
 */
public interface ProfileService {
    @GET("/app/record/collection/test/page")
    public Observable<ResponseEntity<List<OnlineTestItem>>> getCollectedTestList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    @GET("/app/record/collection/news/page")
    public Observable<ResponseEntity<List<ConsultItem>>> getCollectedConsultList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    @GET("/app/record/collection/course/page")
    public Observable<ResponseEntity<List<CourseVideoItem>>> getCollectedCourseList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );


    /**
     * Test history comes back as OnlineTestResultItem, not the OnlineTestItem used by the
     * collected-test list.
     */
    @GET("/app/record/history/catetest/page")
    public Observable<ResponseEntity<List<OnlineTestResultItem>>> getTestedHistoryList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    @GET("/app/record/history/course/page")
    public Observable<ResponseEntity<List<CourseVideoItem>>> getLearnedCourseList(
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    /**
     * Posts no body and returns the raw ResponseBody.
     */
    @POST("/user/logout")
    public Observable<ResponseBody> logout();

    /**
     * Takes no paging arguments and returns one list of StatisticsItem.
     */
    @GET("/app/record/statistics")
    public Observable<ResponseEntity<List<StatisticsItem>>> getStatistics();

    @GET("/app/record/doc")
    public Observable<ResponseEntity<VipContentItem>> getVipContent();

    /**
     * An HTTP DELETE with no parameters; as with logout, the raw ResponseBody comes back unparsed.
     */
    @DELETE("/user/close")
    Observable<ResponseBody> deleteUser();
}
