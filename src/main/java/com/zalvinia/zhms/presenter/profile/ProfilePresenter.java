/*
 * Fetches the personal-center statistics from ProfileInteractor and passes the list, or a fail
 * signal, to the view.
 */
package com.zalvinia.zhms.presenter.profile;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.bean.profile.StatisticsItem;
import com.zalvinia.zhms.interactor.profile.ProfileInteractor;
import com.zalvinia.zhms.view.profile.PersonalCenterView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 个人中心
 */
public class ProfilePresenter extends BasePresenter<PersonalCenterView, ProfileInteractor> {

    public ProfilePresenter(PersonalCenterView view) {
        super(view);
    }

    @NonNull
    @Override
    protected ProfileInteractor createInteractor() {
        return ProfileInteractor.getInstance();
    }

    /**
     * This is a single request with no paging and no cached state. Each call fetches the whole
     * statistics list again, and the view receives either getStatisticsSuccess with that list or
     * getStatisticsFail.
     */
    public void getStatistics() {
        // As in each request in these presenters, Lifecycle.Event.ON_DESTROY is passed to
        // subscribe along with the observable.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getStatistics(), new ApiSubscriberStub<List<StatisticsItem>>(new Consumer<List<StatisticsItem>>() {
            @Override
            public void accept(List<StatisticsItem> list) throws Exception {
                getViewStatus().getStatisticsSuccess(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getViewStatus().getStatisticsFail();
            }
        }));
    }

}
