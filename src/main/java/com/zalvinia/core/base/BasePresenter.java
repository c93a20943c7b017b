package com.zalvinia.core.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalvinia.core.net.retrofit.ApiSubscriberStub;

import io.reactivex.Observable;

/**
 * Base of the presenters: keeps the view and the interactor (made once, in the constructor) and
 * subscribes requests so that they end at the given lifecycle event of the view.
 */
public abstract class BasePresenter<V extends BaseView, I extends BaseInteractor> {

    private final V viewStatus;
    private final I interactor;

    public BasePresenter(V viewStatus) {
        this.viewStatus = viewStatus;
        this.interactor = createInteractor();
    }

    @NonNull
    protected abstract I createInteractor();

    protected I getInteractor() {
        return interactor;
    }

    protected V getViewStatus() {
        return viewStatus;
    }

    /**
     * A view that is a LifecycleOwner (activity, fragment) disposes the request at event; any
     * other view keeps it until it ends.
     */
    protected <T> void subscribe(Lifecycle.Event event, Observable<T> observable, ApiSubscriberStub<T> subscriber) {
        if (viewStatus instanceof LifecycleOwner) {
            observable
                    .as(AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) viewStatus, event)))
                    .subscribe(subscriber);
        } else {
            observable.subscribe(subscriber);
        }
    }
}
