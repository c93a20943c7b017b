/*
 * Fetches the search tag strings for course search, passing the given token to the service and
 * removing the response wrapper with transformer2.
 */
package com.zalvinia.zhms.interactor.course;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.zhms.service.CourseService;

import io.reactivex.Observable;

import java.util.List;

public class CourseSearchInteractor extends BaseInteractor {

    /*课程搜索标签*/
    public Observable<List<String>> getSearchTag(String token){
        return transformer2(create(CourseService.class).getSearchTag(token));
    }
}
