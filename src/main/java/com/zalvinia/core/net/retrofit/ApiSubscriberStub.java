package com.zalvinia.core.net.retrofit;

import com.zalvinia.core.net.retrofit.api.IApiStatusListener;
import com.zalvinia.core.processor.LoginProcessor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.HttpException;

import java.net.HttpURLConnection;

/**
 * Observer used by the presenters: results go to onNext, failures to onError. When showProgress
 * is true and a listener is given, the listener is shown at subscription and dismissed when the
 * request ends. An HTTP 401 also posts 1 on LoginProcessor, which opens the login screen.
 */
public class ApiSubscriberStub<T> implements Observer<T> {

    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;
    private final IApiStatusListener statusListener;
    private final boolean showProgress;
    private Disposable disposable;

    public ApiSubscriberStub(Consumer<T> onNext, Consumer<Throwable> onError) {
        this(onNext, onError, null, false);
    }

    public ApiSubscriberStub(boolean showProgress, Consumer<T> onNext, Consumer<Throwable> onError) {
        this(onNext, onError, null, showProgress);
    }

    public ApiSubscriberStub(Consumer<T> onNext, Consumer<Throwable> onError,
                             IApiStatusListener statusListener, boolean showProgress) {
        this.onNext = onNext;
        this.onError = onError;
        this.statusListener = statusListener;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (showProgress && statusListener != null) {
            statusListener.showProgress();
        }
    }

    @Override
    public void onNext(T t) {
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A failing result handler ends the request like an error.
            if (disposable != null) {
                disposable.dispose();
            }
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Token missing or no longer valid: ask for a new login.
            LoginProcessor.INSTANCE.post(1);
        }
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (showProgress && statusListener != null) {
            statusListener.dismissProgress();
        }
    }
}
