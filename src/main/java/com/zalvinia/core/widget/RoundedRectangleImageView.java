/*
 * Image view that clips its image to a rectangle with separately rounded corners, with no touch
 * handling. The constructor reads the corner attributes, and init scales them to pixel radii and
 * creates the path. onMeasure rebuilds the path from the measured size, and onDraw clips to it
 * before drawing.
 */
package com.zalvinia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zalvinia.core.R;

/**
 * Des: 可以设置四角圆角属性的图片控件
 */
public class RoundedRectangleImageView extends AppCompatImageView {

    private int topLeft = 0;

    private int topRight = 0;

    private int bottomLeft = 0;

    private int bottomRight = 0;

    private Path mRoundedRectPath;

    private RectF mRectF;

    /**
     * Radius x/y pairs for Path.addRoundRect, with both values equal for each corner; unset or 0
     * corners stay square.
     */
    private float[] radiusP = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Whole-number attribute values are multiplied by density, so 12 at density 2.0 becomes 24
        // px.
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

        // Rebuilt on each measure from the full measured width and height, padding included, so
        // the rounding follows size changes. init must already have created the path and the
        // rectangle.
        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mRoundedRectPath.reset();
        mRoundedRectPath.addRoundRect(mRectF, radiusP, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the image drawn by super.onDraw is clipped; the background is drawn earlier and is
        // not affected.
        canvas.clipPath(mRoundedRectPath);
        super.onDraw(canvas);
    }
}
