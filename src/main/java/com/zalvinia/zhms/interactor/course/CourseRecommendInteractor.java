/*
 * Makes three reads: a page of recommended courses, a page of courses matching a title, and the
 * banners for a banner type.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.service.CourseService;
import com.zalvinia.zhms.service.MainService;

import io.reactivex.Observable;

import java.util.List;

public class CourseRecommendInteractor extends BaseInteractor {

    public Observable<ResponseEntity<List<CourseVideoItem>>> getRecommendCourseList(int page, int pageSize) {
        return transformer(create(CourseService.class).getRecommendCourseList(page, pageSize));
    }

    /**
     * Unlike the other two calls, this one goes through transformer2, so subscribers get the bare
     * course list without its ResponseEntity. title is passed as given.
     */
    public Observable<List<CourseVideoItem>> getSearchCourseList(int page, int pageSize, String title) {
        return transformer2(create(CourseService.class).getSearchCourseList(page, pageSize, title));
    }

    public Observable<ResponseEntity<List<BannerItem>>> getBanner(String type) {
        return transformer(create(MainService.class).getBanner(type));
    }

}
