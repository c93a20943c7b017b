/*
 * Test helpers that subscribe with a TestObserver, then idle the Robolectric main looper every 10
 * ms until a value or error arrives or 10 seconds pass.
 */
package com.zalvinia.testing;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.robolectric.Shadows.shadowOf;

/** Waits for an app observable that delivers on the main looper, running the looper meanwhile. */
public final class Rx {
    private Rx() {
    }

    public static <T> TestObserver<T> await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        long end = System.currentTimeMillis() + 10000;
        // On timeout the observer comes back empty, so value fails at get(0) rather than here.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return observer;
    }

    public static <T> T value(Observable<T> observable) {
        // assertNoErrors fails the test on any error; only the first value is returned.
        return await(observable).assertNoErrors().values().get(0);
    }
}
