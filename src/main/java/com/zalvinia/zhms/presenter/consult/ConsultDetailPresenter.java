/*
 * Handles favouriting on the consult detail screen: collect and unCollect each send the caller's
 * RequestBody through the MainInteractor held in mainInteractor, subscribe with
 * Lifecycle.Event.ON_DESTROY, and report a bare success or failure to ConsultDetailView. Both
 * requests go through mainInteractor rather than getInteractor().
 */
package com.zalvinia.zhms.presenter.consult;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.MainInteractor;
import com.zalvinia.zhms.interactor.consult.ConsultDetailInteractor;
import com.zalvinia.zhms.view.consult.ConsultDetailView;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ConsultDetailPresenter extends BasePresenter<ConsultDetailView, ConsultDetailInteractor> {

    /**
     * Obtained from MainInteractor.getInstance(), the same call MainPresenter uses, when the
     * presenter is constructed; collect and unCollect call it instead of the interactor from
     * createInteractor.
     */
    private MainInteractor mainInteractor = MainInteractor.getInstance();

    public ConsultDetailPresenter(ConsultDetailView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected ConsultDetailInteractor createInteractor() {
        return new ConsultDetailInteractor();
    }

    /**
     * 收藏
     * @param requestBody
     */
    public void collect(RequestBody requestBody) {
        // The response body is ignored; only whether the request succeeded reaches the view.
        subscribe(Lifecycle.Event.ON_DESTROY, mainInteractor.collect(requestBody),new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getViewStatus().collectSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().collectFail();
            }
        }));
    }

    /**
     * 取消收藏
     * @param requestBody
     */
    public void unCollect(RequestBody requestBody){
        // Mirrors collect: the body is again ignored and the error's Throwable dropped, leaving
        // only unCollectSuccess or unCollectFail.
        subscribe(Lifecycle.Event.ON_DESTROY,mainInteractor.unCollect(requestBody),new ApiSubscriberStub<ResponseBody>(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getViewStatus().unCollectSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().unCollectFail();
            }
        }));
    }
}
