/*
 * Loads the user's exam history one page at a time for a list view. getTestedHistoryList sets or
 * advances the page counter and requests that page of OnlineTestResultItem from ProfileInteractor.
 * The list reaches the view as a replacement on refresh or an append otherwise, and failures are
 * reported the same way.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.TestedHistoryRecordView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 考试历史记录
 */
public class TestedHistoryRecordPresenter extends BasePresenter<TestedHistoryRecordView, ProfileInteractor> {

    /**
     * Holds the last page requested. Its starting value of 0 means a first refresh or load-more
     * asks for page 1.
     */
    private int page = 0;

    public TestedHistoryRecordPresenter(TestedHistoryRecordView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     * 获取考试历史记录
     * @param refresh 是否为刷新
     */
    public void getTestedHistoryList(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The counter is advanced before the request goes out, so rapid load-more calls ask
            // for successive pages rather than repeating one.
            page += 1;
        }
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getTestedHistoryList(page, Constant.PAGE_SIZE), new ApiSubscriberStub<List<OnlineTestResultItem>>(false, new Consumer<List<OnlineTestResultItem>>() {
            @Override
            public void accept(List<OnlineTestResultItem> testResultItems) throws Exception {
                if (refresh) {
                    getViewStatus().load(testResultItems);
                } else {
                    getViewStatus().loadMore(testResultItems);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    getViewStatus().loadFail();
                } else {
                    // Only the load-more path reverses its increment. If page 4 fails, page
                    // returns to 3 and the next load-more retries 4. A refresh failure keeps page
                    // at 1.
                    page -= 1;
                    getViewStatus().loadMoreFail();
                }
            }
        }));
    }

}
