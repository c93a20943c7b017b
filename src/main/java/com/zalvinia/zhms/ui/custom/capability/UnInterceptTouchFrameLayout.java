/*
 * A FrameLayout that never intercepts touch events, so each gesture goes to its children rather
 * than being taken by this layout partway through.
 */
package com.zalvinia.zhms.ui.custom.capability;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnInterceptTouchFrameLayout extends FrameLayout {
    public UnInterceptTouchFrameLayout(Context context) {
        this(context, null);
    }

    public UnInterceptTouchFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnInterceptTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false on every event keeps this layout from stealing a gesture in progress from a
     * child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /*不拦截，交给子view处理*/
        return false;
    }
}
