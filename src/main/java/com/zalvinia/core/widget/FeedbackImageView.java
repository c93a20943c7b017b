/*
 * Greys the displayed image while a clickable image view is pressed and restores it on release or
 * cancel, while the standard image view still does the click handling.
 */
package com.zalvinia.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Des: 图标按压反馈控件，按压时图标会变灰
 * 目前只支持颜色的反馈，暂不支持图标的反馈
 */
public class FeedbackImageView extends AppCompatImageView {

    private static final String TAG = "FeedbackImageView";

    public FeedbackImageView(Context context) {
        super(context);
    }

    public FeedbackImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The grey MULTIPLY filter is set on ACTION_DOWN only when the view is clickable, but it is
     * cleared on every ACTION_UP or ACTION_CANCEL. The super call runs for each event, so clicks
     * and long presses still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (drawable != null && isClickable()) {
                    // mutate() gives this view its own drawable state, so the tint does not reach
                    // other views that share the same drawable.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
