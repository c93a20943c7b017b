/*
 * Loads the top-level classify items for a course market screen and pages through market
 * categories. The categories come either for one second classification or for all. Both paging
 * methods share a single page counter and report to the same view callbacks: load, loadMore,
 * loadEmpty, loadFail and loadMoreFail. Switching between the two lists should begin with a
 * refresh so the counter restarts at 1.
 */
package com.zalvinia.zhms.presenter.course;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.course.CourseMarketInteractor;
import com.zalvinia.zhms.view.course.CourseMarketView;

public class CourseMarketPresenter
        extends BasePresenter<CourseMarketView, CourseMarketInteractor> {

    /**
     * Shared by getMarketCategory and getAllMarketCategory. After pages 1 to 3 of one list, a
     * load-more call on the other without a refresh would request page 4.
     */
    private int page = 0;

    public CourseMarketPresenter(
            CourseMarketView view) {
        super(view);
    }

    @NonNull
    @Override
    protected CourseMarketInteractor createInteractor() {
        return new CourseMarketInteractor();
    }

    public void getCourseClassifyFirstItem() {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getFirstCourseClassifyTag(),
                new ApiSubscriberStub<>(firstItems -> {
                    // The items go to the view unchecked; unlike the paged calls, there is no
                    // empty check here.
                    getViewStatus().loadFirstClassifySuccess(firstItems);
                }, throwable -> {
                    getViewStatus().loadFirstClassifyFail();
                }));
    }

    public void getMarketCategory(int secondClassify, boolean isRefresh) {
        // A refresh starts from page 1; otherwise the counter moves to the next page before the
        // request is built.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getMarketCategory(secondClassify, page, Constant.PAGE_SIZE),
                new ApiSubscriberStub<>(entity -> {
                    // Only a refresh reports loadEmpty; an empty or null later page is still
                    // handed to loadMore.
                    if ((entity.getData() == null || entity.getData().size() == 0)
                            && isRefresh) {
                        getViewStatus().loadEmpty();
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
                        // Roll back the increment so the same page is asked for again on the next
                        // load-more call.
                        page--;
                        getViewStatus().loadMoreFail();
                    }
                }));
    }

    public void getAllMarketCategory(boolean isRefresh) {
        // Same paging steps as getMarketCategory, but the request carries no classification.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getAllMarketCategory(page, Constant.PAGE_SIZE),
                new ApiSubscriberStub<>(entity -> {
                    if ((entity.getData() == null || entity.getData().size() == 0)
                            && isRefresh) {
                        getViewStatus().loadEmpty();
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
                        // For example, a failed page 2 sets the counter back to 1, and the next
                        // load-more call requests 2 again.
                        page--;
                        getViewStatus().loadMoreFail();
                    }
                }));
    }
}
