/*
 * Submits consult feedback: submitFeedback sends the caller's RequestBody through
 * ConsultFeedbackInteractor, subscribed with Lifecycle.Event.ON_DESTROY, and tells
 * ConsultFeedbackView only whether it succeeded.
 */
package com.zalvinia.zhms.presenter.consult;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.consult.ConsultFeedbackInteractor;
import com.zalvinia.zhms.view.consult.ConsultFeedbackView;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ConsultFeedbackPresenter extends BasePresenter<ConsultFeedbackView, ConsultFeedbackInteractor> {

    public ConsultFeedbackPresenter(ConsultFeedbackView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected ConsultFeedbackInteractor createInteractor() {
        // Each presenter gets its own new ConsultFeedbackInteractor.
        return new ConsultFeedbackInteractor();
    }

    public void submitFeedback(RequestBody requestBody) {
        // Unlike PayPresenter, this ApiSubscriberStub gets a leading false flag; the response body
        // is discarded and the Throwable on failure is not passed on, so submitFeedbackSuccess and
        // submitFeedbackFail take no arguments.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().submitFeedback(requestBody), new ApiSubscriberStub<ResponseBody>(false, new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getViewStatus().submitFeedbackSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().submitFeedbackFail();
            }
        }));
    }

}
