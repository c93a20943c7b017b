/*
 * Retrofit interface for course videos: recommended, category and search lists, search tags,
 * category trees and the play address. The paged calls share the current and pageSize queries, and
 * every reply is wrapped in ResponseEntity.
 */
package com.zalvinia.zhms.service;

import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyFirstItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desc: 获取课程列表API
 */
public interface CourseService {

    @GET("/app/video/recPage")
    public Observable<ResponseEntity<List<CourseVideoItem>>> getRecommendCourseList(
            @Query("current") int current,
            @Query("pageSize") int pageSize);

    @GET("/app/video/supPage")
    public Observable<ResponseEntity<List<CourseVideoItem>>> getCourseClassifyVideoList(
            @Query("categoryId") int categoryId,
            @Query("current") int current,
            @Query("pageSize") int pageSize);

    @GET("/app/video/searchPage")
    public Observable<ResponseEntity<List<CourseVideoItem>>> getSearchCourseList(
            @Query("current") int current,
            @Query("pageSize") int pageSize,
            @Query("searchKey") String searchKey);

    /**
     * Returns plain strings for a search key, while getSearchCourseList pages full video items for
     * the same key.
     */
    @GET("/app/video/search")
    public Observable<ResponseEntity<List<String>>> getSearchTag(@Query("searchKey") String searchKey);

    @GET("/app/video/getFirstCate")
    public Observable<ResponseEntity<List<CourseClassifyFirstItem>>> getFirstCourseClassifyTag();

    @GET("/app/video/listVideoCateByParentId")
    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getListVideoCateByParentId(@Query("parentId") int parentId);

    /**
     * Shares the listCountByParentId path with getAllMarketCategory; the Java parameter is named
     * parentId but is sent as firstCateId.
     */
    @GET("/app/video/listCountByParentId")
    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getMarketCategory(
            @Query("firstCateId") int parentId,
            @Query("current") int current,
            @Query("pageSize") int pageSize
    );

    /**
     * Same path as getMarketCategory without firstCateId, so only the paging values reach the
     * server.
     */
    @GET("/app/video/listCountByParentId")
    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getAllMarketCategory(
            @Query("current") int current,
            @Query("pageSize") int pageSize);

    /**
     * Gives back a String inside ResponseEntity for the videoId query.
     */
    @GET("/app/video/getPlayURL")
    public Observable<ResponseEntity<String>> getVideoUrl(@Query("videoId") String videoId);
}
