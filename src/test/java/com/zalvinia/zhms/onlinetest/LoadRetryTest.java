/*
 * Opens the test detail screen and the analysis screen directly, with ids the server does not
 * know, so that each load fails. It then taps the error view's retry and waits for a second
 * failure. retryLeavesNoLoadingView checks that no TextLoadingView is left among the content
 * root's children. awaitRetry polls both the Robolectric main looper and real time, so that
 * responses from other threads can arrive.
 */
package com.zalvinia.zhms.onlinetest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinia.core.widget.TextLoadingView;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestAnalysisActivity;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A failed load retried from the error view: each try shows the loading view and hides it again,
 * so none is left over the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadRetryTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void questionsOfAnUnknownCategory() {
        // Signs in first, so the screen's requests are made for a known user.
        backend.signIn(Steps.PHONE);
        // Category 999 is unknown to the server, so the question load fails.
        retryLeavesNoLoadingView(Robolectric.buildActivity(OnlineTestDetailActivity.class, new Intent()
                .putExtra(OnlineTestDetailActivity.KEY_TYPE, OnlineTestDetailActivity.TYPE_CLASSIFY)
                .putExtra(OnlineTestDetailActivity.KEY_CLASSIFY_ID, 999)).setup().get());
    }

    @Test
    public void analysisOfAnUnknownSubmission() {
        // The unknown submission id makes the analysis load fail in the same way.
        backend.signIn(Steps.PHONE);
        retryLeavesNoLoadingView(Robolectric.buildActivity(OnlineTestAnalysisActivity.class, new Intent()
                .putExtra(OnlineTestAnalysisActivity.KEY_CATE_TEST_ID, 999)).setup().get());
    }

    private static void retryLeavesNoLoadingView(Activity activity) {
        // A null previous value accepts the first error view that appears.
        View retry = awaitRetry(activity, null);
        retry.performClick();
        // Waiting for a different error view object proves that the retry ran and failed again.
        awaitRetry(activity, retry);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only direct children of android.R.id.content are counted.
        int loading = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            loading += content.getChildAt(i) instanceof TextLoadingView ? 1 : 0;
        }
        assertEquals(0, loading);
    }

    /** Waits for the load to fail and the list to show a new error view, which retries on a tap. */
    private static View awaitRetry(Activity activity, View previous) {
        View list = activity.findViewById(R.id.recycler_view);
        // At most 200 rounds are tried. Each round idles the looper for 20 ms of virtual time and
        // sleeps 20 ms of real time, so the wait gives up after roughly 4 s of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The search starts from the list's root view, so the error view is found wherever it
            // is attached in the window.
            View error = list.getRootView().findViewById(R.id.recycler_status_error);
            if (error != null && error != previous) {
                return error;
            }
            sleep();
        }
        throw new AssertionError("no error view");
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked, which fails the test.
            throw new IllegalStateException(e);
        }
    }
}
