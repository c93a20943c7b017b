/*
 * View pager whose swiping stays off until setScroll(true) is called. While swiping is off, it
 * does not intercept touches from its pages and does not page on its own touches, so child views
 * still get their events.
 */
package com.zalvinia.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Des: 可以禁止滚动的ViewPager
 */
public class ScrollEnableViewPager extends ViewPager {

    private boolean isScroll = false;

    public ScrollEnableViewPager(Context context) {
        super(context);
    }

    public ScrollEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            // While scrolling is off, returning true consumes the event without paging, so the
            // event does not fall through to parent views.
            return true;
        }

    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
