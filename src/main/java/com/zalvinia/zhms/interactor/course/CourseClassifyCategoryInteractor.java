/*
 * Loads the child categories under one classify id and a page of course videos for that id. Both
 * calls go through transformer, so each result stays inside its ResponseEntity.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.service.CourseService;

import io.reactivex.Observable;

import java.util.List;

public class CourseClassifyCategoryInteractor extends BaseInteractor {

    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getCourseClassify(int classifyId) {
        // classifyId goes into the parent-id position of the service call, so the result is the
        // categories listed under that id.
        return transformer(create(CourseService.class).getListVideoCateByParentId(classifyId));
    }

    public Observable<ResponseEntity<List<CourseVideoItem>>> getCourseClassifyVideoList(int classifyId, int page, int pageSize) {
        return transformer(create(CourseService.class).getCourseClassifyVideoList(classifyId, page, pageSize));
    }
}
