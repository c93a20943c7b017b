/*
 * Loads the user's collected courses in pages for a list view. getCollectedCourseList sets or
 * advances the page counter and requests that page of CourseVideoItem from ProfileInteractor. The
 * view receives the list as a replacement or as an appended page, or a matching fail call,
 * depending on the refresh flag captured for the callbacks.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.CourseVideoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.CollectedCourseView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 已收藏的课程
 */
public class CollectedCoursePresenter extends BasePresenter<CollectedCourseView, ProfileInteractor> {

    /**
     * Holds the last page requested, starting at 0. Both a refresh and a first load-more therefore
     * request page 1.
     */
    private int page = 0;

    public CollectedCoursePresenter(CollectedCourseView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     * 获取已收藏的课程
     * @param refresh 是否为刷新
     */
    public void getCollectedCourseList(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The counter moves ahead as soon as the call is made, not when data arrives, so
            // overlapping load-more calls each get their own page number.
            page += 1;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getCollectedCourseList(page, Constant.PAGE_SIZE), new ApiSubscriberStub<List<CourseVideoItem>>(false, new Consumer<List<CourseVideoItem>>() {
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
                    // Only a failed append undoes its increment. If page 3 fails, page returns to
                    // 2, so the next load-more asks for 3 again instead of skipping it.
                    page -= 1;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

}
