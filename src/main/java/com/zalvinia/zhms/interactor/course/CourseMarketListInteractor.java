/*
 * Makes the same two requests as the classify-category interactor: the child categories under one
 * classify id and a page of that id's course videos. transformer keeps each result in its
 * ResponseEntity.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.service.CourseService;

import io.reactivex.Observable;

import java.util.List;

public class CourseMarketListInteractor extends BaseInteractor {

    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getCourseClassify(int classifyId) {
        return transformer(create(CourseService.class).getListVideoCateByParentId(classifyId));
    }

    /**
     * page and pageSize are forwarded unchanged, so paging starts wherever the server counts from.
     */
    public Observable<ResponseEntity<List<CourseVideoItem>>> getCourseClassifyVideoList(int classifyId, int page, int pageSize) {
        return transformer(create(CourseService.class).getCourseClassifyVideoList(classifyId, page, pageSize));
    }
}
