/*
 * Image view that clips its image to a rectangle with separately rounded corners and greys the
 * image while it is pressed. The constructor reads the corner sizes from the
 * RoundedRectangleImageView attributes, and init turns them into pixel radii. onMeasure builds the
 * clip path from the measured size, onDraw clips to it, and onTouchEvent sets and clears the grey
 * filter. init must run before the first measure, because onMeasure uses the path and rectangle it
 * creates.
 */
package com.zalvinia.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalvinia.core.R;

/**
 * Des: 可以设置四角圆角属性的图片控件，按压时图标会变灰
 */
public class RoundedRectangleFeedbackImageView extends AppCompatImageView {

    private int topLeft = 0;

    private int topRight = 0;

    private int bottomLeft = 0;

    private int bottomRight = 0;

    private Path mRoundedRectPath;

    private RectF mRectF;

    /**
     * Four x/y radius pairs in the layout Path.addRoundRect expects. Both values in a pair are
     * equal, so each corner is circular, and a 0 pair leaves the corner square.
     */
    private float[] radiusP = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public RoundedRectangleFeedbackImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleFeedbackImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleFeedbackImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.RoundedRectangleImageView);

        topLeft = attribute.getInt(R.styleable.RoundedRectangleImageView_top_left, 0);
        topRight = attribute.getInt(R.styleable.RoundedRectangleImageView_top_right, 0);
        bottomLeft = attribute.getInt(R.styleable.RoundedRectangleImageView_bottom_left, 0);
        bottomRight = attribute.getInt(R.styleable.RoundedRectangleImageView_bottom_right, 0);

        attribute.recycle();

        init(context);
    }

    private void init(final Context context) {
        // Attribute values are whole numbers scaled by screen density, so 8 at density 3.0 gives a
        // 24 px radius.
        float density = context.getResources().getDisplayMetrics().density;

        if (topLeft != 0) {
            radiusP[0] = topLeft * density;
            radiusP[1] = topLeft * density;
        }

        if (topRight != 0) {
            radiusP[2] = topRight * density;
            radiusP[3] = topRight * density;
        }

        if (bottomLeft != 0) {
            radiusP[4] = bottomLeft * density;
            radiusP[5] = bottomLeft * density;
        }

        if (bottomRight != 0) {
            radiusP[6] = bottomRight * density;
            radiusP[7] = bottomRight * density;
        }

        mRoundedRectPath = new Path();
        mRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The path covers the full measured size, padding included. It is rebuilt on every
        // measure, so the corners follow size changes.
        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mRoundedRectPath.reset();
        mRoundedRectPath.addRoundRect(mRectF, radiusP, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw affects only what onDraw paints, which is the image; the
        // background is drawn before onDraw and is not clipped.
        canvas.clipPath(mRoundedRectPath);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The tint is applied only when the view is clickable, but it is always cleared on
                // up or cancel.
                if (drawable != null && isClickable()) {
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
