/*
 * Broadcasts UserInfoItem.VipItem values. post emits through a serialized PublishProcessor, and
 * subscribe hands values posted after subscribing to the consumer on the main thread until the
 * context's ON_DESTROY.
 */
package com.zalvinia.core.processor;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.zalvinia.core.bean.UserInfoItem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * Title: VipProcessor
 * Description: 会员信息刷新消息
 */
 public enum VipProcessor {

    INSTANCE;

    private FlowableProcessor<UserInfoItem.VipItem> processor;

    VipProcessor() {
        // Unlike UserInfoBehaviorSubject, nothing is replayed, so a subscriber that attaches after
        // a post misses that item.
        processor = PublishProcessor.<UserInfoItem.VipItem>create().toSerialized();
    }

    /**
     * 消息内容
     *
     * @param vipItem 目标
     */
    public void post(UserInfoItem.VipItem vipItem) {

        // post may run on any thread, and delivery switches to the main thread.
        processor.onNext(vipItem);

    }

    /**
     * 订阅时回调
     */
    public void subscribe(final Context context, Consumer<UserInfoItem.VipItem> consumer) {
        // ofType keeps every VipItem, including subclasses. The context must be a LifecycleOwner,
        // or the cast throws.
        processor.ofType(UserInfoItem.VipItem.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(consumer);

    }
}
