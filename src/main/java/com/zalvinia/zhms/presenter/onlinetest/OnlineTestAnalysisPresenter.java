/*
 * Loads a paged list of analysis items for the online-test screen and sends item actions (collect,
 * uncollect and error) to the server, passing each outcome to the view as one success or failure
 * callback. The list request comes from this screen's own interactor, while the three item actions
 * go through the shared MainInteractor instance. Every request is handed to the base class's
 * subscribe together with Lifecycle.Event.ON_DESTROY. Each callback reaches the view through
 * getViewStatus().
 */
package com.zalvinia.zhms.presenter.onlinetest;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.core.net.retrofit.api.IApiStatusListener;
import com.zalvinia.zhms.bean.testDto.OnlineTestAnalysisItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.onlinetest.OnlineTestAnalysisInteractor;
import com.zalvinia.zhms.view.onlinetest.OnlineTestAnalysisView;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class OnlineTestAnalysisPresenter extends BasePresenter<OnlineTestAnalysisView, OnlineTestAnalysisInteractor> {
    /**
     * Shared interactor used by collect, unCollect and error. It is assigned only inside
     * createInteractor, so those three methods depend on that having already run.
     */
    private MainInteractor mainInteractor;

    public OnlineTestAnalysisPresenter(OnlineTestAnalysisView view) {
        super(view);
    }

    @NonNull
    @Override
    protected OnlineTestAnalysisInteractor createInteractor() {
        // Sets the second interactor here, next to the one returned to the base class, so both are
        // ready once the base class has created its interactor.
        mainInteractor = MainInteractor.getInstance();
        return new OnlineTestAnalysisInteractor();
    }

    /**
     * Requests one page of analysis items by number and passes the list straight to the view.
     * Paging is tracked by the caller, not by this presenter.
     */
    public void getAnalysisList(int page) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getAnalysisList(page),
                new ApiSubscriberStub<List<OnlineTestAnalysisItem>>(
                        new Consumer<List<OnlineTestAnalysisItem>>() {
                            @Override
                            public void accept(List<OnlineTestAnalysisItem> list) throws Exception {
                                // The list goes to the view as it was received, with no filtering
                                // or merging with earlier pages.
                                getViewStatus().getAnalysisListSuccess(list);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().getAnalysisListFail();
                            }
                        },
                        new IApiStatusListener() {
                            @Override
                            public void showProgress() {
                                // The progress listener lets the view show its loading indicator
                                // while the list request is running and hide it when the request
                                // ends.
                                getViewStatus().showProgress();
                            }

                            @Override
                            public void dismissProgress() {
                                getViewStatus().hideProgress();
                            }
                        },
                        true)
        );
    }

    /**
     * Collects the item described by the request body. The position is captured only so the view
     * can update that row on success; it is not sent to the server.
     */
    public void collect(RequestBody requestBody, final int position) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                mainInteractor.collect(requestBody),
                new ApiSubscriberStub<ResponseBody>(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                // The response body is ignored; reaching this consumer alone
                                // counts as success.
                                getViewStatus().collectSuccess(position);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().collectFail();
                            }
                        })
        );
    }

    /**
     * Mirror of collect: undoes it for the given item and returns the same position to the view on
     * success.
     */
    public void unCollect(RequestBody requestBody, final int position) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                mainInteractor.unCollect(requestBody),
                new ApiSubscriberStub<>(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                getViewStatus().unCollectSuccess(position);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().unCollectFail();
                            }
                        })
        );
    }

    /**
     * Sends an error entry built from the request body. It takes no position, so the view gets
     * only a success or failure signal.
     */
    public void error(RequestBody requestBody) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                mainInteractor.error(requestBody),
                new ApiSubscriberStub<>(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                getViewStatus().errorSuccess();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().errorFail();
                            }
                        })
        );
    }
}
