/*
 * Drives the online-test question screen: it loads questions either for the intellect test or for
 * one classified test, submits the chosen answers, and handles per-question collect, uncollect and
 * error actions. Loading and submitting go through this screen's interactor. The item actions use
 * the shared MainInteractor, which is set when the interactor is created. Loading shows the
 * ordinary progress indicator and submitting shows a separate submit indicator. A submission can
 * fail either in transport or through a non-success code in its response wrapper.
 */
package com.zalvinia.zhms.presenter.onlinetest;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.entity.ResponseEntity;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.core.net.retrofit.api.IApiStatusListener;
import com.zalvinia.zhms.bean.testDto.OnlineTestItem;
import com.zalvinia.zhms.bean.testDto.OnlineTestResultItem;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.onlinetest.OnlineTestDetailInteractor;
import com.zalvinia.zhms.view.onlinetest.OnlineTestDetailView;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class OnlineTestDetailPresenter extends BasePresenter<OnlineTestDetailView, OnlineTestDetailInteractor> {
    /**
     * Assigned only in createInteractor. collect, unCollect and error read it and would fail with
     * a null reference if called before that.
     */
    private MainInteractor mainInteractor;

    public OnlineTestDetailPresenter(OnlineTestDetailView view) {
        super(view);
    }

    @NonNull
    @Override
    protected OnlineTestDetailInteractor createInteractor() {
        // Fetches the shared instance at the same moment the screen's own interactor is built,
        // which is the only place this field is set.
        mainInteractor = MainInteractor.getInstance();
        return new OnlineTestDetailInteractor();
    }

    /**
     * Loads the intellect-test questions. The view itself is passed to the interactor, so the
     * request can draw its inputs from the view.
     */
    public void getIntellectTestDetail() {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getIntellectTestDetail(getViewStatus()),
                new ApiSubscriberStub<ResponseEntity<List<OnlineTestItem>>>(
                        new Consumer<ResponseEntity<List<OnlineTestItem>>>() {
                            @Override
                            public void accept(ResponseEntity<List<OnlineTestItem>> listResponseEntity) throws Exception {
                                // This request yields a response wrapper rather than a bare list.
                                // Only its data goes to the view, and its code is not checked
                                // here, unlike in submitAnswer.
                                getViewStatus().getIntellectTestDetailSuccess(listResponseEntity.getData());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().getIntellectTestDetailFail();
                            }
                        },
                        new IApiStatusListener() {
                            @Override
                            public void showProgress() {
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
     * Loads the questions of one classified test by id. This stream already yields a bare list, so
     * no unwrapping is needed.
     */
    public void getClassifyTestDetail(int testId) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().getClassifyTestDetail(testId),
                new ApiSubscriberStub<List<OnlineTestItem>>(
                        new Consumer<List<OnlineTestItem>>() {
                            @Override
                            public void accept(List<OnlineTestItem> list) throws Exception {
                                getViewStatus().getClassifyTestDetailSuccess(list);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getViewStatus().getClassifyTestDetailFail();
                            }
                        },
                        new IApiStatusListener() {
                            @Override
                            public void showProgress() {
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
     * Submits the answers. The list holds the questions, and the SparseArray maps integer keys to
     * answer strings. The interactor also receives the classify id and the view to build the
     * request.
     */
    public void submitAnswer(List<OnlineTestItem> list, SparseArray<String> answerArray, int classifyId) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                getInteractor().submitAnswer(list, answerArray, classifyId, getViewStatus()),
                new ApiSubscriberStub<ResponseEntity<OnlineTestResultItem>>(
                        new Consumer<ResponseEntity<OnlineTestResultItem>>() {
                            @Override
                            public void accept(ResponseEntity<OnlineTestResultItem> responseEntity) throws Exception {
                                // A response can arrive here even when the server rejects the
                                // submission, so the code decides success. Only the exact string
                                // SUCCESS counts; a null code or any other value goes to the
                                // failure branch.
                                if ("SUCCESS".equals(responseEntity.getCode())) {
                                    getViewStatus().submitAnswerSuccess(responseEntity.getData());
                                } else {
                                    // This failure carries the server's message, while a transport
                                    // error calls the no-argument submitAnswerFail. The view
                                    // therefore has to handle both forms.
                                    getViewStatus().submitAnswerFail(responseEntity.getMessage());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Used for thrown errors, where there is no response entity to
                                // take a message from.
                                getViewStatus().submitAnswerFail();
                            }
                        },
                        new IApiStatusListener() {
                            @Override
                            public void showProgress() {
                                // Submission uses its own indicator, separate from showProgress
                                // and hideProgress, so the view can show it differently from
                                // question loading.
                                getViewStatus().showSubmitProgress();
                            }

                            @Override
                            public void dismissProgress() {
                                getViewStatus().hideSubmitProgress();
                            }
                        },
                        true)
        );
    }

    /**
     * Collects one question. On success the view gets back the position captured here, so it can
     * mark that row.
     */
    public void collect(RequestBody requestBody, final int position) {
        subscribe(Lifecycle.Event.ON_DESTROY,
                mainInteractor.collect(requestBody),
                new ApiSubscriberStub<ResponseBody>(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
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
     * Uncollects one question and returns the captured position on success, like collect.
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
     * Sends an error entry built from the request body. The response content is not read, and
     * neither outcome carries any data.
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
