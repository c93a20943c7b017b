/*
 * Loads one classification's category list and pages through its videos, passing each interactor
 * response on to the view. Categories end in an empty, success or failure call. Videos end in a
 * first-page load, an appended page, an empty state or a failure. The only state is the page
 * counter: each video call moves it before the request, and a failed later page moves it back.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseClassifyCategoryInteractor;
import com.zalvinia.zhms.view.course.CourseClassifyCategoryView;

public class CourseClassifyCategoryPresenter extends BasePresenter<CourseClassifyCategoryView,
        CourseClassifyCategoryInteractor> {

    /**
     * Last video page requested; it starts at 0, so even a first call without refresh asks for
     * page 1.
     */
    private int page = 0;

    public CourseClassifyCategoryPresenter(CourseClassifyCategoryView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseClassifyCategoryInteractor createInteractor() {
        return new CourseClassifyCategoryInteractor();
    }

    public void getCourseClassifyCategoryList(int classifyId) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getCourseClassify(classifyId),
                new ApiSubscriberStub<>(entity -> {
                    // Null data and an empty list both count as the empty state, so the view never
                    // receives an empty list here.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        getViewStatus().loadClassifyCategoryListEmpty();
                    } else {
                        getViewStatus().loadClassifyCategoryListSuccess(entity.getData());
                    }
                }, throwable ->
                        getViewStatus().loadClassifyCategoryListFail()
                ));
    }

    public void getCourseClassifyVideoList(int classifyId, boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the next page is taken, e.g. 1, then 2, then 3.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getCourseClassifyVideoList(classifyId, page, Constant.PAGE_SIZE),
                new ApiSubscriberStub<>(entity -> {
                    // Only a refresh can show the empty state; an empty later page still goes to
                    // loadMore with whatever data came back.
                    if ((entity.getData() == null || entity.getData().size() == 0)
                            && isRefresh) {
                        getViewStatus().loadVideoListEmpty();
                    } else {
                        if (isRefresh) {
                            getViewStatus().load(entity.getData());
                        } else {
                            getViewStatus().loadMore(entity.getData());
                        }
                    }
                }, throwable -> {
                    if (isRefresh) {
                        getViewStatus().loadFail();
                    } else {
                        // Undo the increment so a retry asks for the same page: if page 2 fails,
                        // page returns to 1 and the next load-more call requests 2 again.
                        page--;
                        getViewStatus().loadMoreFail();
                    }
                }));
    }
}
