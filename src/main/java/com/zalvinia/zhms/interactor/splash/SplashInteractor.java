/*
 * Provides the splash screen's countdown timer, plus user info and configuration requests from
 * MainService.
 */
package com.zalvinia.zhms.interactor.splash;

import com.zalvinia.core.base.BaseInteractor;
import com.zalvinia.core.bean.ConfigItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.zhms.service.MainService;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashInteractor extends BaseInteractor {

    public Observable<Long> countDown(int seconds) {
        // Emits seconds + 1 values, 0 through seconds, with the first at once and then one per
        // second; for seconds = 3 it emits 0, 1, 2, 3 over about three seconds.
        return transformer(Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS));
    }

    public Observable<UserInfoItem> updateUserInfo() {
        return transformer(create(MainService.class).updateUserInfo());
    }

    public Observable<ConfigItem> getConfigure() {
        return transformer2(create(MainService.class).getConfigure());
    }
}
