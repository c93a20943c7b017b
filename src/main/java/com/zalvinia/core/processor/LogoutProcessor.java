/*
 * Process-wide Integer bus. post emits into a serialized PublishProcessor, and subscribe hands
 * values posted after subscribing to the consumer on the main thread, disposing at the context's
 * ON_DESTROY.
 */
package com.zalvinia.core.processor;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * Title: LogoutProcessor
 */
 public enum LogoutProcessor {

    INSTANCE;

    private FlowableProcessor<Integer> processor;

    LogoutProcessor() {
        // No value is kept, so anything posted before a subscriber attaches is lost to it.
        // Serializing lets post come from any thread.
        processor = PublishProcessor.<Integer>create().toSerialized();
    }

    /**
     * 发送消息
     *
     * @param target 消息内容
     */
    public void post(Integer target) {

        processor.onNext(target);

    }

    public void subscribe(final Context context, Consumer<Integer> consumer) {
        // The context must implement LifecycleOwner, or the cast throws ClassCastException.
        processor.ofType(Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);

    }

}
