/*
 * Loads capability detail data for the radar screen: getCapabilityDetail subscribes to the
 * interactor's request, tied to Lifecycle.Event.ON_DESTROY, and forwards the result to
 * CapabilityRadarView.
 */
package com.zalvinia.zhms.presenter.capability;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.Pair;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.capability.CapabilityRadarInteractor;
import com.zalvinia.zhms.view.capability.CapabilityRadarView;

import io.reactivex.functions.Consumer;

public class CapabilityRadarPresenter extends BasePresenter<CapabilityRadarView, CapabilityRadarInteractor> {

    public CapabilityRadarPresenter(CapabilityRadarView viewStatus) {
        super(viewStatus);
    }

    /**
     * A new CapabilityRadarInteractor is built for each presenter, unlike MainPresenter, which
     * takes MainInteractor.getInstance().
     */
    @NonNull
    @Override
    protected CapabilityRadarInteractor createInteractor() {
        return new CapabilityRadarInteractor();
    }

    public void getCapabilityDetail() {
        // The result arrives as a core Pair and reaches getCapabilityDetailSuccess unchanged; on
        // error only getCapabilityDetailFail is called and the Throwable is discarded.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getCapabilityDetail(), new ApiSubscriberStub<Pair>(new Consumer<Pair>() {
            @Override
            public void accept(Pair pair) throws Exception {
                getViewStatus().getCapabilityDetailSuccess(pair);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().getCapabilityDetailFail();
            }
        }));
    }

}
