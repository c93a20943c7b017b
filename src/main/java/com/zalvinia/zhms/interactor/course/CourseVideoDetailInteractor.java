/*
 * Fetches a video's address string by id and a page of related course videos, both unwrapped by
 * transformer2.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.zhms.service.CourseService;

import io.reactivex.Observable;

import java.util.List;

public class CourseVideoDetailInteractor extends BaseInteractor {

    public Observable<String> getVideoUrl(String videoId) {
        return transformer2(create(CourseService.class).getVideoUrl(videoId));
    }

    /**
     * Related videos reuse the classify video list request, so they are the videos under
     * classifyId on the given page.
     */
    public Observable<List<CourseVideoItem>> getCourseVideoRelated(int classifyId, int page, int pageSize) {
        return transformer2(create(CourseService.class).getCourseClassifyVideoList(classifyId, page, pageSize));
    }
}
