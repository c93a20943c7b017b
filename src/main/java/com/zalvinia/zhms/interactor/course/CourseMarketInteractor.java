/*
 * Loads the first-level course classify tags and pages of market categories, either under one
 * parent id or across all parents.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyCategoryItem;
import com.zalvinia.zhms.bean.courseDto.CourseClassifyFirstItem;
import com.zalvinia.zhms.service.CourseService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class CourseMarketInteractor extends BaseInteractor {

    public Observable<List<CourseClassifyFirstItem>> getFirstCourseClassifyTag() {
        // The map hands each response back unchanged, so the stream still carries ResponseEntity.
        // transformer2 then turns it into an Observable of the bare list. The two paged calls
        // below keep the wrapper by using transformer.
        return transformer2(create(CourseService.class).getFirstCourseClassifyTag().map(new Function<ResponseEntity<List<CourseClassifyFirstItem>>, ResponseEntity<List<CourseClassifyFirstItem>>>() {
            @Override
            public ResponseEntity<List<CourseClassifyFirstItem>> apply(ResponseEntity<List<CourseClassifyFirstItem>> data) throws Exception {
                return data;
            }
        }));
    }

    /**
     * parentId selects whose market categories are paged; getAllMarketCategory sends the same
     * paged request without that filter.
     */
    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getMarketCategory(int parentId, int page, int pageSize) {
        return transformer(create(CourseService.class).getMarketCategory(parentId, page, pageSize));
    }

    public Observable<ResponseEntity<List<CourseClassifyCategoryItem>>> getAllMarketCategory(int page, int pageSize) {
        return transformer(create(CourseService.class).getAllMarketCategory(page, pageSize));
    }


}
