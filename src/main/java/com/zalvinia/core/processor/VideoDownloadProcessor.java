/*
 * Process-wide String bus. post emits through a serialized PublishProcessor, and subscribe passes
 * values posted after subscribing to the consumer on the main thread, disposing when the context
 * reaches ON_DESTROY.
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
 * Title: VideoDownloadProcessor
 * Description: 视频下载，停止下载操作
 */
 public enum VideoDownloadProcessor {

    INSTANCE;

    private FlowableProcessor<String> processor;

    VideoDownloadProcessor() {
        // toSerialized allows post from several threads concurrently. Nothing is kept for late
        // subscribers.
        processor = PublishProcessor.<String>create().toSerialized();
    }

    /**
     * 发送消息
     *
     * @param target 消息内容
     */
    public void post(String target) {

        processor.onNext(target);

    }

    /**
     * 订阅时回调
     */
    public void subscribe(final Context context, Consumer<String> consumer) {
        // The context must implement LifecycleOwner for the cast. subscribeOn io affects only the
        // subscription, and each value is consumed on the main thread.
        processor.ofType(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);

    }
}
