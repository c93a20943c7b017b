package com.zalvinia.zhms.controller;

import com.zalvinia.core.processor.CountDownProcessor;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * Runs the SMS resend countdown: once a second it posts the seconds left (60 down to 0) to
 * CountDownProcessor and keeps the latest value as the current time. 0 means no countdown runs.
 */
public class ValidateCountDownController {

    private static final int COUNT_DOWN_SECONDS = 60;

    private volatile int currentTime;
    private DisposableObserver<Long> disposableObserver;

    /**
     * Starts a new countdown; the first value (60) is posted at once, the last one is 0.
     */
    public void validateCountDownTimer() {
        disposableObserver = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long left) {
                currentTime = left.intValue();
                CountDownProcessor.INSTANCE.getProcessor().onNext(left);
            }

            @Override
            public void onError(Throwable e) {
                currentTime = 0;
                CountDownProcessor.INSTANCE.getProcessor().onNext(0L);
            }

            @Override
            public void onComplete() {
            }
        };
        Observable.intervalRange(0, COUNT_DOWN_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long passed) {
                        return COUNT_DOWN_SECONDS - passed;
                    }
                })
                .subscribe(disposableObserver);
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * The observer of the countdown last started; disposing it stops the ticks.
     */
    public DisposableObserver<Long> getDisposableObserver() {
        return disposableObserver;
    }
}
