/*
 * Draws a square progress ring: a full background circle in bgColor, then an arc starting at the
 * top and sweeping clockwise by the stored percentage, in a flat colour or a top-to-bottom
 * gradient. The stroke width is derived from half the width, and the gradient is rebuilt on every
 * size change.
 */
package com.zalvinia.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.zalvinia.core.R;

public class CircleProgressBar extends View {
    /**
     * Default for radius. The draw code divides half the width by it, so at 8 the stroke is one
     * eighth of the half width.
     */
    public static final int WIDTH_RADIUS_RATIO = 8;
    public static final int MAX = 100;

    private int bgColor;
    private int progressColor;
    private int startColor;
    private int endColor;
    private boolean isGradient;
    private int radius = WIDTH_RADIUS_RATIO;
    private Paint mPaint;
    private float progressPercent;
    private RectF rectF;
    private LinearGradient gradient;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor reads the XML attributes; the two-argument one hands on to it, the
     * one-argument one sets up only the paint.
     */
    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        bgColor = ta.getColor(R.styleable.CircleProgressBar_circleBgColor,
                getResources().getColor(R.color.circle_progress_outside));
        progressColor = ta.getColor(R.styleable.CircleProgressBar_circleProgressColor,
                getResources().getColor(R.color.circle_progress_inside));
        radius = ta.getInt(R.styleable.CircleProgressBar_circleRadius, WIDTH_RADIUS_RATIO);
        isGradient = ta.getBoolean(R.styleable.CircleProgressBar_circleIsGradient, false);
        startColor = ta.getColor(R.styleable.CircleProgressBar_circleStartColor,
                getResources().getColor(R.color.circle_progress_inside));
        endColor = ta.getColor(R.styleable.CircleProgressBar_circleEndColor,
                getResources().getColor(R.color.circle_progress_inside));
        ta.recycle();
        init();
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured width for both sides, so the height the parent offers is ignored and
        // the ring is always square.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs down the line x = width, from startColor at the top to endColor at the
        // bottom. Colours set later reach it only on the next size change.
        gradient = new LinearGradient(getWidth(), 0, getWidth(), getHeight(),
                startColor, endColor, Shader.TileMode.MIRROR);//从上到下渐变
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 200 gives centerR 100 and, with radius 8, lineWidth 12 by integer
        // division. The ring is drawn at radius 94, so its 12-pixel stroke ends at the view edge.
        final int centerR = getWidth() / 2;
        final int usefulR = centerR;
        final int lineWidth = usefulR / radius;
        // Clears a gradient left on the shared paint by the previous draw, so the background ring
        // uses bgColor.
        mPaint.setShader(null);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setColor(bgColor);
        canvas.drawCircle(centerR, centerR, usefulR - lineWidth / 2, mPaint);

        // The rectangle is allocated once and its bounds are updated from the current width on
        // every draw.
        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(lineWidth / 2, lineWidth / 2, usefulR * 2 - lineWidth / 2, usefulR * 2 - lineWidth / 2);

        // With a gradient, the shader replaces the paint colour. The arc below starts at -90
        // degrees, the top, and sweeps percent times 3.6 degrees, so 50 gives 180 and 100 gives a
        // full circle.
        if (isGradient) {
            mPaint.setShader(gradient);
        } else {
            mPaint.setColor(progressColor);
        }

        //从正上方顺时针画弧线
        canvas.drawArc(rectF, -90, progressPercent * 3.6F, false, mPaint);
    }

    /**
     * Sets a stroke style with round caps, so the arc ends are rounded. Each constructor path ends
     * here.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
    }

    @Keep
    public void setPercentage(float percentage) {
        progressPercent = percentage;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean gradient) {
        isGradient = gradient;
    }
}
