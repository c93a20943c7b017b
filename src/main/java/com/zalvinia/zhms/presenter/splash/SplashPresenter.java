/*
 * Backs the splash screen: each public method asks the SplashInteractor for an observable,
 * subscribes to it through the base subscribe with the ON_DESTROY event, and forwards the emitted
 * value or the error to the matching SplashView callback. countDown, updateUserInfo and
 * getConfigure are independent and can be called in any order.
 */
package com.zalvinia.zhms.presenter.splash;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.NonNull;

import com.zalvinia.core.base.BasePresenter;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.config.Constant;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;
import com.zalvinia.zhms.interactor.splash.SplashInteractor;
import com.zalvinia.zhms.view.splash.SplashView;

import io.reactivex.functions.Consumer;

/**
 * @desc: 启动页面
 */
public class SplashPresenter extends BasePresenter<SplashView, SplashInteractor> {

    /**
     * The view goes to the base presenter; the callbacks below reach it only through
     * getViewStatus.
     */
    public SplashPresenter(SplashView viewStatus) {
        super(viewStatus);
    }

    @NonNull
    @Override
    protected SplashInteractor createInteractor() {
        // Builds a new SplashInteractor on each call, never null as the @NonNull contract
        // requires.
        return new SplashInteractor();
    }

    /**
     * 倒计时
     */
    public void countDown() {
        // The countdown length is the splash time, and each value it emits goes straight to skipToMain. The
        // subscription is registered against ON_DESTROY, like the other calls in this presenter.
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().countDown(Constant.SPLASH_COUNT_DOWN), new ApiSubscriberStub<>(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                getViewStatus().skipToMain(aLong);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo() {
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().updateUserInfo(), new ApiSubscriberStub<UserInfoItem>(new Consumer<UserInfoItem>() {
            @Override
            public void accept(UserInfoItem userInfoItem) throws Exception {
                // Hands the fetched user bean to the view unchanged.
                getViewStatus().updateUserInfoSuccess(userInfoItem);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The throwable is dropped, so updateUserInfoFail gets no detail about why the
                // request failed.
                getViewStatus().updateUserInfoFail();
            }
        }));
    }

    /**
     * 获取配置信息
     */
    public void getConfigure() {
        subscribe(Lifecycle.Event.ON_DESTROY, getInteractor().getConfigure(), new ApiSubscriberStub<ConfigItem>(new Consumer<ConfigItem>() {
            @Override
            public void accept(ConfigItem item) throws Exception {
                // Passes the ConfigItem to the view as received.
                getViewStatus().getConfigureSuccess(item);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As with user info, the view only learns that the config request failed, not the
                // cause.
                getViewStatus().getConfigureFail();
            }
        }));
    }
}
