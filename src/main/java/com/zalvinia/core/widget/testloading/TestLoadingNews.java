/*
 * A shimmer placeholder view. startAnim builds an infinite linear ValueAnimator whose updates
 * store the sweep fraction and invalidate the view. onDraw shifts the gradient shader by that
 * fraction and paints every block with it. onSizeChanged rebuilds the gradient at a third of the
 * width. stopAnim, also run on detach, cancels the animator and resets the fraction, so the next
 * draw is plain grey.
 */
package com.zalvinia.core.widget.testloading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Des: 新闻条目样式的加载动画
 * <p>
 * Draws the outline of a news row (a picture block and three text lines) with a light band
 * sweeping across it from left to right; one sweep takes the duration given to startAnim and
 * repeats until stopAnim.
 */
public class TestLoadingNews extends View {

    private static final int COLOR_BASE = 0xFFE6E6E6;
    private static final int COLOR_HIGHLIGHT = 0xFFFAFAFA;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();

    private LinearGradient mShader;
    private float mBandWidth;
    private ValueAnimator mAnimator;
    // Sweep position, 0 to 1; the band is drawn only while animating.
    private float mFraction;

    public TestLoadingNews(Context context) {
        this(context, null);
    }

    public TestLoadingNews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestLoadingNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(COLOR_BASE);
    }

    /**
     * 开始动画
     *
     * @param duration 一次扫过的时长，毫秒
     */
    public void startAnim(int duration) {
        // Stopping first means repeated calls never leave an older animator running alongside the
        // new one.
        stopAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mFraction = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wanted size is 240 by 72 dp plus padding; resolveSize lets the parent's measure spec
        // cap or replace it.
        int width = resolveSize((int) (240 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (72 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The floor of 1 keeps the gradient from getting zero width when the width is 0.
        mBandWidth = Math.max(1f, w / 3f);
        // With CLAMP, the area outside the band takes the edge colour COLOR_BASE, so only the band
        // itself is lighter.
        mShader = new LinearGradient(0, 0, mBandWidth, 0,
                new int[]{COLOR_BASE, COLOR_HIGHLIGHT, COLOR_BASE}, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) {
            return;
        }

        // The shader is null until the first size change; before that, and when idle, the blocks
        // use the flat base colour.
        if (mAnimator != null && mShader != null) {
            // The band runs from just left of the view to just past its right edge.
            mShaderMatrix.setTranslate(-mBandWidth + mFraction * (getWidth() + mBandWidth), 0);
            // For example, with width 300 and band 100, fraction 0 places the band at -100 and
            // fraction 1 places it at 300.
            mShader.setLocalMatrix(mShaderMatrix);
            mPaint.setShader(mShader);
        } else {
            mPaint.setShader(null);
        }

        // Corner radius of 4dp.
        float radius = getResources().getDisplayMetrics().density * 4;

        // Picture block on the left, square unless the view is narrow.
        float block = Math.min(contentHeight, contentWidth / 3f);
        // For example, content of 300 by 72 gives block = min(72, 100) = 72.
        mRect.set(left, top, left + block, top + block);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // Three text lines to the right: title, second title line, source.
        float gap = block / 4f;
        // Continuing that example: gap 18, textLeft 90, textWidth 210 and lineHeight 12, giving
        // line tops 0, 24 and 60 and widths 210, 168 and 94.5.
        float textLeft = left + block + gap;
        float textWidth = contentWidth - block - gap;
        float lineHeight = contentHeight / 6f;
        // The first line sits at the top, the second a third of the way down, and the third ends
        // flush with the bottom.
        float[] lineTops = {top, top + lineHeight * 2, top + contentHeight - lineHeight};
        float[] lineWidths = {1f, 0.8f, 0.45f};
        for (int i = 0; i < lineTops.length; i++) {
            mRect.set(textLeft, lineTops[i], textLeft + textWidth * lineWidths[i], lineTops[i] + lineHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
