/*
 * Loads the list of consult types for the consult home screen and hands it to ConsultMainView,
 * subscribing through BasePresenter with Lifecycle.Event.ON_DESTROY.
 */
package com.zalvinia.zhms.presenter.consult;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.consultDto.ConsultTypeItem;
import com.zalvinia.zhms.interactor.consult.ConsultMainInteractor;
import com.zalvinia.zhms.view.consult.ConsultMainView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ConsultMainPresenter extends BasePresenter<ConsultMainView, ConsultMainInteractor> {

    public ConsultMainPresenter(ConsultMainView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected ConsultMainInteractor createInteractor() {
        return new ConsultMainInteractor();
    }

    public void getConsultTypeList() {
        // The list is forwarded as received, with no check for null or empty, so an empty list
        // still goes to getConsultTypeListSuccess; errors call getConsultTypeListFail without the
        // Throwable. The stub is built with the same leading false flag as in the feedback
        // presenter.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getConsultTypeList(), new ApiSubscriberStub<List<ConsultTypeItem>>(false, new Consumer<List<ConsultTypeItem>>() {
            @Override
            public void accept(List<ConsultTypeItem> list) throws Exception {
                getViewStatus().getConsultTypeListSuccess(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().getConsultTypeListFail();
            }
        }));
    }

}
