/*
 * Gives the same press feedback as the plain text variant, plus an icon drawn over the first
 * character that switches between a default and a pressed resource. On attach the view applies the
 * disabled look and puts in the default icon. ACTION_DOWN sets the pressed icon, the background
 * tint and the text colour, and ACTION_UP or ACTION_CANCEL restore them. setSpanStatus rebuilds
 * the text with one CenterVerticalImageSpan, which sizes and draws the icon centred on the line.
 */
package com.zalvinia.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalvinia.core.R;

/**
 * Des: 带图标的文字按压反馈控件，按压时可切换首字符位置的图标
 */
public class FeedbackWithDrawableTextView extends AppCompatTextView {
    private static final String TAG = "FeedbackTextView";

    private static final float FEEDBACK_ALPHA = 0.6f;

    private String mFontColor;
    private String mBackgroundColor;
    private String mDefaultColor;
    private boolean mFeedbackEnable;

    /**
     * Drawable resource ids. getResourceId returns 0 when the attribute is absent, and each icon
     * swap is skipped while its id is 0.
     */
    private int mIconDrawableDefault;
    private int mIconDrawableFeedback;

    public FeedbackWithDrawableTextView(Context context) {
        super(context);
        mFeedbackEnable = true;
    }

    public FeedbackWithDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackWithDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arrays = context.obtainStyledAttributes(attrs, R.styleable.FeedbackWithDrawableTextView);

        mFontColor = arrays.getString(R.styleable.FeedbackWithDrawableTextView_fd_color_font_press_feedback);
        mBackgroundColor = arrays.getString(R.styleable.FeedbackWithDrawableTextView_fd_color_background_press_feedback);
        mDefaultColor = arrays.getString(R.styleable.FeedbackWithDrawableTextView_fd_color_original);
        mIconDrawableDefault = arrays.getResourceId(R.styleable.FeedbackWithDrawableTextView_fd_ic_drawable_default, 0);
        mIconDrawableFeedback = arrays.getResourceId(R.styleable.FeedbackWithDrawableTextView_fd_ic_drawable_press_feedback, 0);
        mFeedbackEnable = arrays.getBoolean(R.styleable.FeedbackWithDrawableTextView_fd_feedback_enable, true);

        arrays.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mFeedbackEnable) {
            setAlpha(FEEDBACK_ALPHA);
            setEnabled(false);
            setClickable(false);
        }

        // The default icon covers the first character as soon as the view is attached, so that
        // character is hidden from then on.
        if (mIconDrawableDefault != 0) {
            setSpanStatus(String.valueOf(getText()), true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false without reaching super, so it takes no part in the
        // gesture.
        if (!mFeedbackEnable) {
            return false;
        }
        Drawable drawable = getBackground();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (drawable != null && getText() != null) {
                    if (mBackgroundColor != null) {
                        drawable.mutate().setColorFilter(Color.parseColor(mBackgroundColor), PorterDuff.Mode.SRC_IN);
                    } else {
                        drawable.mutate().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                    }

                    // Swaps in the pressed icon; like the colour changes, this happens only when a
                    // background exists.
                    if (mIconDrawableFeedback != 0) {
                        setSpanStatus(String.valueOf(getText()), false);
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
                // Restores the default icon whether or not a background exists.
                if (mIconDrawableDefault != 0) {
                    setSpanStatus(String.valueOf(getText()), true);
                }
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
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

    /**
     * Builds from String.valueOf(getText()), which drops earlier spans, including a previous icon.
     * Exactly one new image span then covers index 0 to 1. The text must be at least one character
     * long, or setSpan throws.
     */
    private void setSpanStatus(String display, boolean isDefault) {
        SpannableString spanString = new SpannableString(display);
        CenterVerticalImageSpan imageSpan;
        if (isDefault) {
            imageSpan = new CenterVerticalImageSpan(getContext(), mIconDrawableDefault);
        } else {
            imageSpan = new CenterVerticalImageSpan(getContext(), mIconDrawableFeedback);
        }
        spanString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setText(spanString);
    }

    /**
     * Image span that sets the line metrics and the draw offset so the icon sits vertically
     * centred against the text.
     */
    class CenterVerticalImageSpan extends ImageSpan {
        public CenterVerticalImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            // image to draw
            Drawable drawable = getDrawable();
            // bounds of the image
            Rect rect = drawable.getBounds();

            // The line height becomes the drawable height, centred a quarter of the font height
            // above the baseline. Example: a 40 px drawable with a 32 px font gives half 20 and
            // quarter 8. Ascent and top become -28, descent and bottom 12, so the line is 40 px
            // tall and its middle is 8 px above the baseline.
            if (fontMetricsInt != null) {
                // metrics of the paint
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int halfDrHeight = (rect.bottom - rect.top) / 2;
                int quarterFontHeight = fontHeight / 4;

                fontMetricsInt.ascent = -(halfDrHeight + quarterFontHeight);
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = halfDrHeight - quarterFontHeight;
                fontMetricsInt.descent = fontMetricsInt.bottom;
            }

            // The span is as wide as the drawable's right bound, which equals its width when the
            // bounds start at 0.
            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            // center the image vertically in the line, shifted up slightly
            int transY = ((bottom - top) - drawable.getBounds().bottom) / 2 + top;
            transY -= (int) (drawable.getBounds().bottom * 0.05f);
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
