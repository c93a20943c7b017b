/*
 * Opens a category test and checks how its collapsing header behaves. Before any drag, the list
 * starts right under the app bar. After a synthetic upward swipe the list sits under an opaque
 * action bar whose back, title and count views stay inside it. A real tap on the back button then
 * finishes the test screen. swipe and touch build the motion events and dispatch them to the
 * window's decor view.
 */
package com.zalvinia.zhms.onlinetest;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.ui.activity.onlinetest.OnlineTestDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The test screen's collapsing header (OnlineTestScrollingBehavior): swiping the questions up
 * collapses it into the action bar, whose back button, title and count button stay above the list
 * and can be tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailLayoutTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void collapsedHeaderStaysAboveTheListAndItsBackButtonWorks() {
        AppHost host = Steps.onTestTab(backend);
        Steps.tap(host, "护患沟通");
        Activity screen = host.current();
        View list = screen.findViewById(R.id.recycler_view);
        View actionBar = screen.findViewById(R.id.action_bar);
        // This is the starting layout: nothing has collapsed yet.
        assertEquals(screen.findViewById(R.id.app_bar).getBottom(), list.getTop());

        // Drags up from y 400 to y 40, which is 360 px.
        swipe(screen, 400, 40);
        host.settle(500);
        // getY includes translationY, so this catches the list whether the behaviour moved it by
        // layout or by translation.
        assertEquals(actionBar.getBottom(), (int) list.getY());
        assertEquals(1f, actionBar.getAlpha(), 0.01f);
        // Each of the three views must lie within the action bar's band, from 0 up to its bottom.
        for (int id : new int[]{R.id.back, R.id.title, R.id.change_num}) {
            View view = screen.findViewById(id);
            assertTrue(view.getY() >= 0 && view.getY() < actionBar.getBottom());
        }

        View back = screen.findViewById(R.id.back);
        // The touch point is the centre of the back button in its parent's coordinates.
        float x = back.getX() + back.getWidth() / 2f;
        float y = back.getY() + back.getHeight() / 2f;
        touch(screen, MotionEvent.ACTION_DOWN, x, y);
        touch(screen, MotionEvent.ACTION_UP, x, y);
        host.settle(500);
        // Once the back button is tapped, no detail screen is left among the host's activities.
        for (Activity activity : host.activities()) {
            assertFalse(activity instanceof OnlineTestDetailActivity);
        }
    }

    /** A finger dragged straight up from fromY to toY (px). */
    private static void swipe(Activity screen, float fromY, float toY) {
        // The drag runs down the horizontal middle of the window.
        float x = screen.getWindow().getDecorView().getWidth() / 2f;
        touch(screen, MotionEvent.ACTION_DOWN, x, fromY);
        // Twenty evenly spaced moves are sent. For example, from 400 to 40, move 1 is at 400 +
        // (-360)·1/20 = 382 and move 20 lands on 40.
        for (int i = 1; i <= 20; i++) {
            touch(screen, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20);
        }
        touch(screen, MotionEvent.ACTION_UP, x, toY);
    }

    /**
     * One MotionEvent uses the same time for its down time and event time, with no meta state. It
     * is recycled back to the pool after dispatch.
     */
    private static void touch(Activity screen, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        screen.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }
}
