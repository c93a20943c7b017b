/*
 * Shares the current user info across the app. stickyPost pushes a UserInfoItem into a serialized
 * BehaviorSubject, and subscribe replays the latest item to each new subscriber, then later ones,
 * on the main thread until the context's ON_DESTROY.
 */
package com.zalvinia.core.processor;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.utils.LoginUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * 会员信息更新
 */
 public enum UserInfoBehaviorSubject {

    INSTANCE;

    // 最新的订阅值
    private Subject<UserInfoItem> userInfoSubjectb;

    UserInfoBehaviorSubject() {
        userInfoSubjectb = BehaviorSubject.<UserInfoItem>create().toSerialized();
    }

    /**
     * Returns the AutoDispose disposable so callers can also stop early. Errors go to an empty
     * handler and are dropped rather than reaching RxJava's global error handler.
     */
    public Disposable subscribe(final Context context, Consumer<UserInfoItem> action) {
        return toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(action, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * 更新user信息
     */
    public void stickyPost() {
        // Posts whatever LoginUtils.getCurrentUserInfoItem returns at this moment.
        userInfoSubjectb.onNext(LoginUtils.getCurrentUserInfoItem());
    }

    /**
     * 更新user信息
     */
    public void stickyPost(UserInfoItem userInfo) {
        userInfoSubjectb.onNext(userInfo);
    }

    /**
     * BehaviorSubject 转 Observable
     */
    private Observable<UserInfoItem> toObservable() {
        // Hands out only the Observable side, so subscribers cannot push values themselves.
        return userInfoSubjectb.ofType(UserInfoItem.class);
    }
}
