/*
 * Holds one serialized PublishProcessor of Long values. getProcessor exposes it for emitting,
 * while countDown hands out the same object typed only as a Flowable for listeners.
 */
package com.zalvinia.core.processor;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Title: CountDownProcessor
 */
 public enum CountDownProcessor {

    INSTANCE;

    private FlowableProcessor<Long> processor;

    CountDownProcessor() {
        processor = PublishProcessor.<Long>create().toSerialized();
    }

    public FlowableProcessor<Long> getProcessor() {
        return processor;
    }

    public Flowable<Long> countDown() {
        return processor;
    }
}
