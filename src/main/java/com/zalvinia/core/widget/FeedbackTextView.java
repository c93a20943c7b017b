/*
 * Tints the background and recolours the text while a text view is pressed, and can switch the
 * view into a disabled look. The pressed and original colours are strings read from layout
 * attributes. The constructor reads these attributes once. onAttachedToWindow and setClickStyle
 * apply the disabled state, and onTouchEvent checks the same flag on every event.
 */
package com.zalvinia.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalvinia.core.R;

/**
 * Des: 文字按压反馈控件, 可以设置带背景的TextView，点击TextView的时候，背景会变灰
 * 不设置颜色的情况下，默认可点击TextView背景会变灰
 */
public class FeedbackTextView extends AppCompatTextView {

    private static final String TAG = "FeedbackTextView";

    /**
     * Alpha for the disabled look; setClickStyle(true) sets it back to 1.0.
     */
    private static final float FEEDBACK_ALPHA = 0.6f;

    /**
     * Null means the attribute was not set. Color.parseColor reads these values only during a
     * press, so a string it cannot parse throws then and not at inflation.
     */
    private String mFontColor;
    private String mBackgroundColor;
    private String mDefaultColor;
    private boolean mFeedbackEnable;

    public FeedbackTextView(Context context) {
        super(context);
        // A view built in code reads no attributes, so feedback is turned on here to match the XML
        // default of true.
        mFeedbackEnable = true;
    }

    public FeedbackTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arrays = context.obtainStyledAttributes(attrs, R.styleable.FeedbackTextView);

        mFontColor = arrays.getString(R.styleable.FeedbackTextView_color_font_press_feedback);
        mBackgroundColor = arrays.getString(R.styleable.FeedbackTextView_color_background_press_feedback);
        mDefaultColor = arrays.getString(R.styleable.FeedbackTextView_color_original);
        mFeedbackEnable = arrays.getBoolean(R.styleable.FeedbackTextView_feedback_enable, true);

        arrays.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A false feedback_enable from XML takes visual effect here: alpha 0.6, and the view is no
        // longer enabled or clickable.
        if (!mFeedbackEnable) {
            setAlpha(FEEDBACK_ALPHA);
            setEnabled(false);
            setClickable(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false without calling super, so it consumes no touch events and
        // they pass back to the parent.
        if (!mFeedbackEnable) {
            return false;
        }
        Drawable drawable = getBackground();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (drawable != null && getText() != null) {
                    // With a press colour, SRC_IN paints that colour over the background's shape;
                    // without one, LTGRAY MULTIPLY darkens the existing colours. The text colour
                    // also changes only when a background exists.
                    if (mBackgroundColor != null) {
                        drawable.mutate().setColorFilter(Color.parseColor(mBackgroundColor), PorterDuff.Mode.SRC_IN);
                    } else {
                        drawable.mutate().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    if (mFontColor == null) {
                        setTextColor(Color.LTGRAY);
                    } else {
                        setTextColor(Color.parseColor(mFontColor));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                // The text colour is restored only when color_original is set; without it, the
                // pressed colour stays after release.
                if (getText() != null && mDefaultColor != null) {
                    setTextColor(Color.parseColor(mDefaultColor));
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setClickStyle(boolean enable) {
        mFeedbackEnable = enable;
        if (enable) {
            setAlpha(1.0f);
        } else {
            setAlpha(FEEDBACK_ALPHA);
        }
        setEnabled(enable);
        setClickable(enable);
    }
}
