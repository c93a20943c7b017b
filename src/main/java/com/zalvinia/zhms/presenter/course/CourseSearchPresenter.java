/*
 * Asks the interactor for tags matching a keyword and hands the result, or a failure, to the view.
 * The presenter holds no state, so each call stands alone.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseSearchInteractor;
import com.zalvinia.zhms.view.course.CourseSearchView;

public class CourseSearchPresenter extends BasePresenter<CourseSearchView, CourseSearchInteractor> {

    public CourseSearchPresenter(CourseSearchView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseSearchInteractor createInteractor() {
        return new CourseSearchInteractor();
    }

    /**
     * The returned tags are passed through unchecked, so an empty result still arrives through
     * searchTagSuccess.
     */
    public void getSearchTag(String keyword) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getSearchTag(keyword),
                new ApiSubscriberStub<>(tags
                        -> getViewStatus().searchTagSuccess(tags),
                        throwable -> getViewStatus().searchTagFail()));
    }
}
