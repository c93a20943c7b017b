/*
 * Serves a course market list screen: it fetches classify data for a classification and pages
 * through that classification's videos. The classify data comes from one interactor call that is
 * made by two methods. One reports the result as tags and the other as a category list, each with
 * its own empty, success and failure callbacks. Only the video paging uses the shared page
 * counter.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseMarketListInteractor;
import com.zalvinia.zhms.view.course.CourseMarketListView;

public class CourseMarketListPresenter
        extends BasePresenter<CourseMarketListView, CourseMarketListInteractor> {

    /**
     * Last video page requested; 0 before any call, so the first request is always page 1 whether
     * or not it is a refresh.
     */
    private int page = 0;

    public CourseMarketListPresenter(
            CourseMarketListView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseMarketListInteractor createInteractor() {
        return new CourseMarketListInteractor();
    }

    /**
     * Sends the same interactor request as getCourseClassifyCategoryList; only the view methods
     * that receive the result differ.
     */
    public void getCourseClassifyTag(int classifyId) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getCourseClassify(classifyId),
                new ApiSubscriberStub<>(entity -> {
                    // Null data and an empty list are both treated as no tags, and nothing is
                    // passed to the view in that case.
                    if (entity.getData() == null || entity.getData().size() == 0) {
                        getViewStatus().loadThirdClassifyEmpty();
                    } else {
                        getViewStatus().loadThirdClassifySuccess(entity.getData());
                    }
                }, throwable -> getViewStatus().loadThirdClassifyFail()));
    }

    public void getCourseClassifyCategoryList(int classifyId) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getCourseClassify(classifyId),
                new ApiSubscriberStub<>(entity -> {
                    // As with the tags, null and empty data lead to the same empty callback.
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
        // A refresh resets to page 1; a load-more call advances, e.g. from 3 to 4.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getCourseClassifyVideoList(classifyId, page, Constant.PAGE_SIZE),
                new ApiSubscriberStub<>(entity -> {
                    // An empty result counts as empty only on refresh; on a later page it is still
                    // passed to loadMore.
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
                        // Step back after a failed later page: failing on 4 leaves page at 3, so
                        // the next load-more call retries 4.
                        page--;
                        getViewStatus().loadMoreFail();
                    }
                }));
    }
}
