/*
 * Relays WeChatPayResult objects. post emits through a serialized PublishProcessor, and subscribe
 * gives results posted after subscribing to the consumer on the main thread, disposing at the
 * context's ON_DESTROY.
 */
package com.zalvinia.core.processor;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.zalvinia.core.bean.wechat.WeChatPayResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * Title: WechatPublishProcessor
 */
public enum WechatPublishProcessor {
    INSTANCE;
    private FlowableProcessor<WeChatPayResult> subject;
    WechatPublishProcessor(){
        // Serialized so post can be called from any thread. No result is kept for subscribers that
        // attach later.
        subject = PublishProcessor.<WeChatPayResult>create().toSerialized();
    }

    public void post(WeChatPayResult weChatPayResult) {
        subject.onNext(weChatPayResult);
    }

    public void subscribe(final Context context, Consumer<WeChatPayResult> consumer) {
        // The context is cast to LifecycleOwner and must implement it. The consumer has no error
        // callback.
        subject
                .ofType(WeChatPayResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);
    }
}
