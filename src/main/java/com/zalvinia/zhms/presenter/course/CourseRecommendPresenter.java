/*
 * Feeds the recommended-course screen with a paged recommended list, a paged keyword search and a
 * banner. The two lists keep separate counters, so paging one never moves the other. Each counter
 * is set to 1 by a refresh and increased by one otherwise. Every request here builds its
 * ApiSubscriberStub with a leading false argument, which the other presenters in this package do
 * not pass.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseRecommendInteractor;
import com.zalvinia.zhms.view.course.CourRecommendView;

public class CourseRecommendPresenter
        extends BasePresenter<CourRecommendView, CourseRecommendInteractor> {

    /**
     * Page counters for the recommended list and for search; both start at 0, so the first request
     * of either uses page 1.
     */
    private int recommendPage = 0;
    private int searchPage = 0;

    public CourseRecommendPresenter(CourRecommendView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseRecommendInteractor createInteractor() {
        return new CourseRecommendInteractor();
    }

    public void getRecommendCourseList(boolean isRefresh) {
        if (isRefresh) {
            recommendPage = 1;
        } else {
            recommendPage++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getRecommendCourseList(recommendPage, Constant.PAGE_SIZE),
                new ApiSubscriberStub<>(false, entity -> {
                    // A refresh with null or empty data shows the empty state; a later page goes
                    // to loadMore even if it is empty.
                    if ((entity.getData() == null || entity.getData().size() == 0)
                            && isRefresh) {
                        getViewStatus().loadCourseEmpty();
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
                        getViewStatus().loadMoreFail();
                    }
                }));
    }

    /**
     * The keyword is sent with every page. After changing it, call with isRefresh true, or paging
     * continues from the old keyword's page count.
     */
    public void getSearchCourseList(boolean isRefresh, String keyword) {
        if (isRefresh) {
            searchPage = 1;
        } else {
            searchPage++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getSearchCourseList(searchPage, Constant.PAGE_SIZE, keyword),
                new ApiSubscriberStub<>(false, entity -> {
                    // The whole entity is passed to the view with no null or empty check, so the
                    // view decides how to show an empty search.
                    if (isRefresh) {
                        getViewStatus().load(entity);
                    } else {
                        getViewStatus().loadMore(entity);
                    }
                }, throwable -> {
                    if (isRefresh) {
                        getViewStatus().loadFail();
                    } else {
                        getViewStatus().loadMoreFail();
                    }
                }));
    }

    public void getMainBanner() {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getBanner("ONLINE_LEARNING"),
                new ApiSubscriberStub<>(false, entity -> {
                    // Null or empty banner data goes to loadBannerEmpty instead of the success
                    // callback.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        getViewStatus().loadBannerEmpty();
                    } else {
                        getViewStatus().loadMainBannerSuccess(entity.getData());
                    }
                }, throwable ->
                        getViewStatus().loadMainBannerFail()));
    }
}
