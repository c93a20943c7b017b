/*
 * A constraint layout that declines every touch event. dispatchTouchEvent returns false, so
 * neither it nor any child receives touches, and its parent gets each event back as unhandled.
 */
package com.zalvinia.core.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Des: 需要拦截所有触摸事件的布局
 */
public class InterceptConstraintLayout extends ConstraintLayout {

    public InterceptConstraintLayout(Context context) {
        this(context, null);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
