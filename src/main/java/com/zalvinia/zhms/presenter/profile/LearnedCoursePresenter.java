/*
 * Loads the courses the user has studied, page by page, for a list view. getLearnedCourseList sets
 * page to 1 on refresh or increments it for load-more, then requests that page of CourseVideoItem
 * from ProfileInteractor. It hands the list to the view as a load or an append, and on error
 * reports loadFail or loadMoreFail.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.LearnedCourseView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 已学习的课程
 */
public class LearnedCoursePresenter extends BasePresenter<LearnedCourseView, ProfileInteractor> {

    /**
     * Holds the last page requested. Because it starts at 0, the first request of either kind asks
     * for page 1.
     */
    private int page = 0;

    public LearnedCoursePresenter(LearnedCourseView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     * 获取已学习的课程
     * @param refresh 是否为刷新
     */
    public void getLearnedCourseList(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The increment happens before the result is known, so the number already points at
            // the page being fetched while the request is in flight.
            page += 1;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getLearnedCourseList(page, Constant.PAGE_SIZE), new ApiSubscriberStub<List<CourseVideoItem>>(false, new Consumer<List<CourseVideoItem>>() {
            @Override
            public void accept(List<CourseVideoItem> courseVideoItems) throws Exception {
                if (refresh) {
                    getViewStatus().load(courseVideoItems);
                } else {
                    getViewStatus().loadMore(courseVideoItems);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    // Undoing the increment keeps page on the last page that loaded, so a retried
                    // load-more asks for the failed page again. A failed refresh is not undone and
                    // stays at page 1.
                    page -= 1;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

}
