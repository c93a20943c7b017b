/*
 * Draws a radar-style loading indicator: a stroked outer circle, a translucent filled inner
 * circle, and a 45-degree wedge with a white-to-transparent radial gradient that turns about the
 * view centre. Each layout pass sizes both radii from the measured width, builds the wedge bounds,
 * gradient and edge path, and resets the rotation matrix. startLoading ticks every 20 ms to call
 * invalidate on the main thread, and every onDraw adds one degree to the shared matrix. The host
 * context must be a LifecycleOwner, and ticking stops on endLoading or ON_DESTROY.
 */
package com.zalvinia.zhms.ui.custom.capability;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CapabilityRadarLoadingView extends View {

    private static final String TAG = "LoadingView";

    private float mOutRadius;
    private float mInnerRadius;
    private RectF mSectorRectF;


    private Paint mOutPaint;
    private Paint mInnerPaint;
    private Paint mLoadingPaint;
    private Path mLoadingPath;

    /**
     * Holds the accumulated rotation across draws; initLoadingView recreates it on every layout,
     * so the angle restarts at zero then.
     */
    private Matrix matrix;

    private Disposable disposable;

    public CapabilityRadarLoadingView(Context context) {
        this(context, null);
    }

    public CapabilityRadarLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapabilityRadarLoadingView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints are made here because onLayout sets a shader on mLoadingPaint and needs it to
        // exist already.
        initOutCirclePaint();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        // Both radii scale with width: a 750 px wide view gives 200 and 138, and a 375 px one
        // gives 100 and 69.
        mOutRadius = getMeasuredWidth() * 200 / 750f;
        mInnerRadius = getMeasuredWidth() * 138f / 750f;

        // The wedge bounds are the inner circle's bounding square, so the wedge reaches exactly
        // the inner radius.
        mSectorRectF = new RectF();
        mSectorRectF.set(getMeasuredWidth() / 2f - mInnerRadius, getMeasuredHeight() / 2f - mInnerRadius, getMeasuredWidth() / 2f + mInnerRadius, getMeasuredHeight() / 2f + mInnerRadius);

        // The gradient is centred on the view and reaches full transparency at the inner radius.
        RadialGradient gradient = new RadialGradient(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, mInnerRadius, Color.parseColor("#ffffff"), 0x00000000, Shader.TileMode.MIRROR);
        mLoadingPaint.setShader(gradient);

        initLoadingView();

    }

    private void initOutCirclePaint() {
        mOutPaint = new Paint();
        mOutPaint.setAntiAlias(true);
        mOutPaint.setColor(Color.WHITE);
        mOutPaint.setStrokeWidth(2f);
        mOutPaint.setDither(true);
        mOutPaint.setStyle(Paint.Style.STROKE);


        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(Color.parseColor("#20ffffff"));
        mInnerPaint.setDither(true);
        mInnerPaint.setStyle(Paint.Style.FILL);

        mLoadingPaint = new Paint();
        mLoadingPaint.setAntiAlias(true);
        mLoadingPaint.setColor(Color.parseColor("#70ffffff"));
        mLoadingPaint.setDither(true);
        mLoadingPaint.setStyle(Paint.Style.FILL);
    }

    private void updateOutCircle(Canvas canvas) {
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, mOutRadius, mOutPaint);
    }

    private void updateInnerCircle(Canvas canvas) {
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, mInnerRadius, mInnerPaint);
    }


    private void initLoadingView() {
        // The edge lines are 1.225 times the outer radius; this is the x and y offset of that
        // length along the 45-degree diagonal, e.g. radius 200 gives length 245 and offset about
        // 173.2.
        float hypotenuse = (float) Math.sqrt(Math.pow(mOutRadius * 122.5f / 100f, 2) / 2);


        mLoadingPath = new Path();
        mLoadingPath.moveTo(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        mLoadingPath.lineTo(getMeasuredWidth() / 2f + mOutRadius * 122.5f / 100f, getMeasuredHeight() / 2f);


        // Screen y grows downward, so this second edge lands on the 45-degree end of the arc drawn
        // from 0 to 45.
        mLoadingPath.moveTo(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        mLoadingPath.lineTo(getMeasuredWidth() / 2f + hypotenuse, getMeasuredHeight() / 2f + hypotenuse);

        mLoadingPath.close();

        matrix = new Matrix();
    }

    private void updateLoadingView(Canvas canvas) {

        Log.i(TAG, "updateLoadingView: ");
        // Adding one degree per draw makes the spin speed follow the redraw rate, about 50 degrees
        // a second at 20 ms ticks.
        matrix.postRotate(1, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        // This is set after both circles are drawn, so only the wedge and its edges rotate.
        canvas.setMatrix(matrix);

        // useCenter true fills a pie slice joined to the centre instead of a bare arc band.
        canvas.drawArc(mSectorRectF, 0, 45, true, mLoadingPaint);

        canvas.drawPath(mLoadingPath, mOutPaint);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        updateOutCircle(canvas);

        updateInnerCircle(canvas);

        // Must run last, since it replaces the canvas matrix that later drawing would inherit.
        updateLoadingView(canvas);

    }


    public void startLoading() {
        // Disposing first keeps repeated starts from stacking tickers, which would raise the
        // redraw rate and the spin speed.
        endLoading();
        disposable = Observable
                .interval(20, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) getContext(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        invalidate();
                    }
                });

    }

    public void endLoading() {

        // The null check lets this run safely before any startLoading call.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

}
