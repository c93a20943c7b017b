/*
 * Loads the classified test list page by page, with the current page number kept as presenter
 * state. A refresh restarts from page 1 and fills the view with load, while a load-more advances
 * one page and appends it with loadMore. A failed load-more steps the counter back, so the next
 * attempt asks for the same page again.
 */
package com.zalvinia.zhms.presenter.onlinetest;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.testDto.ClassifyTestItem;
import com.zalvinia.zhms.interactor.onlinetest.OnlineTestMainInteractor;
import com.zalvinia.zhms.view.onlinetest.OnlineTestMainView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OnlineTestMainPresenter extends BasePresenter<OnlineTestMainView, OnlineTestMainInteractor> {
    /**
     * Starts at 0 and holds the last page that was requested. The first load-more without a
     * refresh therefore asks for page 1 and delivers it through loadMore.
     */
    private int page = 0;

    public OnlineTestMainPresenter(OnlineTestMainView view) {
        super(view);
    }

    @NonNull
    @Override
    protected OnlineTestMainInteractor createInteractor() {
        return new OnlineTestMainInteractor();
    }

    public void getClassifyTestList(final boolean refresh) {
        // The page is changed before the request is sent, so the captured refresh flag alone
        // decides which view callback runs.
        if (refresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        // The page size is the shared constant, so page n covers items (n-1)*PAGE_SIZE+1 to
        // n*PAGE_SIZE as long as the server counts pages from 1.
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getClassifyTestList(page, Constant.PAGE_SIZE),
                new ApiSubscriberStub<List<ClassifyTestItem>>(
                        new Consumer<List<ClassifyTestItem>>() {
                            @Override
                            public void accept(List<ClassifyTestItem> list) throws Exception {
                                // refresh is captured as final, so each response is routed
                                // according to how its own request started, even if another call
                                // has changed page since.
                                if (refresh) {
                                    getViewStatus().load(list);
                                } else {
                                    getViewStatus().loadMore(list);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (refresh) {
                                    getViewStatus().loadFail();
                                } else {
                                    // Undoes the increment. For example, with page at 3, a
                                    // load-more sets it to 4; if that fails it returns to 3, and
                                    // the next load-more asks for 4 again. A failed refresh leaves
                                    // page at 1.
                                    page = page - 1;
                                    getViewStatus().loadMoreFail();
                                }
                            }
                        })
        );
    }
}
