/*
 * Draws a five-axis radar chart with a label at each axis. onLayout sizes a centred box from the
 * measured view size, then derives five outer vertices, a centre point and label anchors from it.
 * onDraw strokes the outer pentagon and the spokes from the centre. It then places one value point
 * on each axis between the centre and its vertex, fills the polygon through those points with a
 * gradient, and draws the labels. The vertex and label fields stay null until the first layout, so
 * onDraw depends on onLayout having run; updateRadarView swaps in new values and labels and
 * requests a redraw.
 */
package com.zalvinia.zhms.ui.custom.capability;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * description：雷达图
 */
public class CapabilityRadarView extends View {
    private static final String TAG = CapabilityRadarView.class.getSimpleName();
    // 中间一级能力为圆心，默认为5边形(正前边上五边形),数值为：常识、表达、办公辅助、逻辑、数理。
    /**
     * 能力的默认原始坐标点--五个
     */
    private CapabilityPoint mFirstOriginalPoint, mSecondOriginalPoint, mThirdOriginalPoint,
            mFourthOriginalPoint, mFifthOriginalPoint;
    /**
     * 默认的原始圆心
     */
    private CapabilityPoint mCenterPoint;
    /**
     * 字体的坐标
     */
    private float mFirstOriginalFontX, mFirstOriginalFontY;
    private float mSecondOriginalFontX, mSecondOriginalFontY;
    private float mThirdOriginalFontX, mThirdOriginalFontY;
    private float mFourthOriginalFontX, mFourthOriginalFontY;
    private float mFifthOriginalFontX, mFifthOriginalFontY;
    /**
     * 默认百分比
     */
    private static final float PERCENT = 0.7378687F;
    /**
     * 宽高比
     */
    private static final float ASPECT_RATIO = 1.0528691F;
    /**
     * Base vertical gap in pixels between a vertex and its label baseline.
     */
    private static final float FONT_OFFSET_Y = 12f;

    /**
     * 当前五项能力的点
     */
    private CapabilityPoint mFirstPoint, mSecondPoint, mThirdPoint, mFourthPoint, mFifthPoint;
    /**
     * 原始多边形
     */
    private Path mOriginalPath;
    /**
     * 网格线的Path
     */
    private Path mGridPath;
    /**
     * 网格线数量
     */
    private int mGridLineCount;
    /**
     * 当前多边形
     */
    private Path mRadarPath;
    /**
     * 原始多边形画笔
     */
    private Paint mOriginalPaint;
    /**
     * 画圆点画笔
     */
    private Paint mPointPaint;

    /**
     * 支援线
     */
    private Paint mCenterPaint;
    private Path mCenterPath;
    /**
     * 雷达图画笔
     */
    private Paint mRadarPaint;
    /**
     * 字体画笔
     */
    private Paint mFontPaint;
    /**
     * 画布的矩形
     */
    private RadarRect mRadarRect;
    /**
     * 各项的能力值，不能大于1
     */
    private float[] mCapabilitys = {0.000f, 0.000f, 0.000f, 0.000f, 0.000f};
    /*各项能力名称,顺时针方向,从上面开始*/
    private String[] mFonts = new String[]{"常识", "表达", "办公辅助", "逻辑", "数理"};

    public CapabilityRadarView(Context context) {
        this(context, null);
    }

    public CapabilityRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapabilityRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Called once from the constructor; onDraw reuses these paints, and only the shader of
     * mRadarPaint is replaced on each draw.
     */
    private void initPaint() {
        /*原始多边形画笔*/
        mOriginalPaint = new Paint();
        mOriginalPaint.setColor(Color.WHITE);
        mOriginalPaint.setStrokeWidth(1);
        mOriginalPaint.setAntiAlias(true);
        mOriginalPaint.setDither(true);
        mOriginalPaint.setStyle(Paint.Style.STROKE);
        /*点画笔*/
        mPointPaint = new Paint();
        mPointPaint.setColor(Color.WHITE);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setDither(true);
        /*支援线画笔*/
        mCenterPaint = new Paint();
        mCenterPaint.setColor(Color.parseColor("#30ffffff"));
        mCenterPaint.setStrokeWidth(1);
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setDither(true);
        mCenterPaint.setStyle(Paint.Style.STROKE);

        /*雷达图画笔*/
        mRadarPaint = new Paint();
        mRadarPaint.setAntiAlias(true);
        mRadarPaint.setDither(true);
        mRadarPaint.setStyle(Paint.Style.FILL);

        /*字体画笔*/
        mFontPaint = new Paint();
        // Size is in pixels, so labels do not scale with screen density.
        mFontPaint.setTextSize(24);
        mFontPaint.setAntiAlias(true);
        mFontPaint.setDither(true);
        mFontPaint.setColor(Color.WHITE);
        mFontPaint.setStyle(Paint.Style.FILL);
        // Centre alignment makes each label's x coordinate its horizontal midpoint, which is why
        // the top and bottom labels can share their vertex's x.
        mFontPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 更新原始多边形的Path
     */
    private void updateOriginalPath() {
        // Rebuilt on every draw from the vertices set in onLayout; a draw before the first layout
        // would dereference null points.
        mOriginalPath = new Path();
        mOriginalPath.moveTo(mFirstOriginalPoint.x, mFirstOriginalPoint.y);
        mOriginalPath.lineTo(mSecondOriginalPoint.x, mSecondOriginalPoint.y);
        mOriginalPath.lineTo(mThirdOriginalPoint.x, mThirdOriginalPoint.y);
        mOriginalPath.lineTo(mFourthOriginalPoint.x, mFourthOriginalPoint.y);
        mOriginalPath.lineTo(mFifthOriginalPoint.x, mFifthOriginalPoint.y);
        mOriginalPath.close();
    }

    /**
     * 更新中心的辅助线的Path
     */
    private void updateCenterPath() {
        // Each spoke starts with moveTo at the centre, so the five segments stay separate instead
        // of joining into one polyline.
        mCenterPath = new Path();
        mCenterPath.moveTo(mCenterPoint.x, mCenterPoint.y);
        mCenterPath.lineTo(mFirstOriginalPoint.x, mFirstOriginalPoint.y);
        mCenterPath.moveTo(mCenterPoint.x, mCenterPoint.y);
        mCenterPath.lineTo(mSecondOriginalPoint.x, mSecondOriginalPoint.y);
        mCenterPath.moveTo(mCenterPoint.x, mCenterPoint.y);
        mCenterPath.lineTo(mThirdOriginalPoint.x, mThirdOriginalPoint.y);
        mCenterPath.moveTo(mCenterPoint.x, mCenterPoint.y);
        mCenterPath.lineTo(mFourthOriginalPoint.x, mFourthOriginalPoint.y);
        mCenterPath.moveTo(mCenterPoint.x, mCenterPoint.y);
        mCenterPath.lineTo(mFifthOriginalPoint.x, mFifthOriginalPoint.y);
    }

    /**
     * 更新雷达图的Path
     */
    private void updateRadarPath(Canvas canvas) {
        mRadarPath = new Path();
        mRadarPath.moveTo(mFirstPoint.x, mFirstPoint.y);
        mRadarPath.lineTo(mSecondPoint.x, mSecondPoint.y);
        mRadarPath.lineTo(mThirdPoint.x, mThirdPoint.y);
        mRadarPath.lineTo(mFourthPoint.x, mFourthPoint.y);
        mRadarPath.lineTo(mFifthPoint.x, mFifthPoint.y);
        mRadarPath.close();
        // The gradient runs from the first (top) value point toward the third (lower-right) one.
        // It fades from the given colour to 0, which is fully transparent, and mirrors beyond that
        // span. It is rebuilt per draw because the value points move with the data.
        Shader shader = new LinearGradient(mFirstPoint.x, mFirstPoint.y, mThirdPoint.x, mThirdPoint.y, Color.parseColor("#806EFDFF"), 0, Shader.TileMode.MIRROR);
        mRadarPaint.setShader(shader);
        canvas.drawPath(mRadarPath, mRadarPaint);
    }

    /**
     * 初始化原始矩形
     */
    private void initOriginalRect(float mWidth, float mHeight) {
        // A new box object is made on every layout pass, so the points derived from it are
        // recomputed whenever the size changes.
        mRadarRect = new RadarRect();
        // The box is sized from the shorter side and centred in the view. Example: 400x300 gives
        // box height 300*0.7378687≈221.36, top≈39.32, bottom≈260.68, width≈233.06, left≈83.47,
        // right≈316.53.
        float size = Math.min(mWidth, mHeight);
        mRadarRect.top = (mHeight - size * PERCENT) / 2;
        mRadarRect.bottom = (mHeight + size * PERCENT) / 2;
        mRadarRect.left = (mWidth - size * PERCENT * ASPECT_RATIO) / 2;
        mRadarRect.right = (mWidth + size * PERCENT * ASPECT_RATIO) / 2;
        // Number of 26-pixel bands that fit in the box height; the 400x300 example gives
        // 221.36/26, truncated to 8.
        mGridLineCount = (int) ((mRadarRect.bottom - mRadarRect.top) / 26);
    }

    /**
     * 初始化原始点
     */
    private void initOriginalPoint(RadarRect mRadarRect) {
        // The first vertex sits at the top middle of the box, and the second and fifth sit on the
        // right and left edges at the same height. The third and fourth sit on the bottom edge,
        // inset from the right and left. With the box from the 400x300 example, the first vertex
        // is (200, 39.32) and the second is (316.53, about 123.67).
        mFirstOriginalPoint = new CapabilityPoint(mRadarRect.left + (mRadarRect.right - mRadarRect.left) / 2, mRadarRect.top);
        mSecondOriginalPoint = new CapabilityPoint(mRadarRect.right, mRadarRect.top + (mRadarRect.bottom - mRadarRect.top) * 0.38104448F);
        mThirdOriginalPoint = new CapabilityPoint(mRadarRect.right - (float) (mRadarRect.right - mRadarRect.left) * 35.8f / 163.3f, mRadarRect.bottom);
        mFourthOriginalPoint = new CapabilityPoint(mRadarRect.left + (float) (mRadarRect.right - mRadarRect.left) * 35.6f / 163.3f, mRadarRect.bottom);
        mFifthOriginalPoint = new CapabilityPoint(mRadarRect.left, mRadarRect.top + (mRadarRect.bottom - mRadarRect.top) * 0.38104448F);
        // The centre is horizontally in the middle but lies below the box's vertical midpoint: in
        // the example it is at (200, about 158.35).
        mCenterPoint = new CapabilityPoint(mRadarRect.left + (float) (mRadarRect.right - mRadarRect.left) / 2, mRadarRect.top + (float) (mRadarRect.bottom - mRadarRect.top) * 83.4f / 155.1f);


    }

    /**
     * 初始化原始字体位置
     */
    private void initOriginalFontPosition() {
        // The top label's baseline is 18 px above its vertex, the side labels are pushed 36 px
        // outward from the left and right vertices, and the bottom labels' baselines are 36 px
        // below their vertices.
        mFirstOriginalFontX = mFirstOriginalPoint.x;
        mFirstOriginalFontY = mFirstOriginalPoint.y - FONT_OFFSET_Y - 6;
        mSecondOriginalFontX = mSecondOriginalPoint.x + 36;
        mSecondOriginalFontY = mSecondOriginalPoint.y;
        mThirdOriginalFontX = mThirdOriginalPoint.x;
        mThirdOriginalFontY = mThirdOriginalPoint.y + FONT_OFFSET_Y * 3;
        mFourthOriginalFontX = mFourthOriginalPoint.x;
        mFourthOriginalFontY = mFourthOriginalPoint.y + FONT_OFFSET_Y * 3;
        mFifthOriginalFontX = mFifthOriginalPoint.x - 36;
        mFifthOriginalFontY = mFifthOriginalPoint.y;
    }

    /**
     * 更新网格线，需要根据雷达图的顶点坐标决定
     */
    private void updateGridLine(Canvas canvas) {
        mGridPath = new Path();
        float mWidthOrHeight_Top;
        if (mThirdPoint.y >= mFourthPoint.y) {
            mWidthOrHeight_Top = mThirdPoint.y - mFirstPoint.y;
        } else {
            mWidthOrHeight_Top = mFourthPoint.y - mFirstPoint.y;
        }
        // When mGridLineCount is 0, no line is drawn. Each step is 1/26 of the span: for a span of 200,
        // i=1 gives an offset of about 7.69.
        for (int i = 1; i <= mGridLineCount; i++) {
            float temp = i / 26.0f * mWidthOrHeight_Top;
            /*第一种：绘制第一二象限的网格线*/
            /*第一象限，最小长度*/
            if (temp <= mSecondPoint.y && temp <= mFifthPoint.y) {
                mGridPath.moveTo(mFifthPoint.x + (mFirstPoint.x - mFifthPoint.x) * (temp / (mFifthPoint.y - mFirstPoint.y)), mFirstPoint.y + temp);
                mGridPath.lineTo(mFirstPoint.x + (mSecondPoint.x - mFirstPoint.x) * (temp / (mSecondPoint.y - mFirstPoint.y)), mFirstPoint.y + temp);
            }
            /*第一二象限，最大长度*/
            if (temp <= mSecondPoint.y && temp > mFifthPoint.y) {
                if (mFifthPoint.x <= mFourthPoint.x) {
                    mGridPath.moveTo(mFourthPoint.x + (mFourthPoint.x - mFifthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mFirstPoint.x + (mSecondPoint.x - mFirstPoint.x) * (temp / (mSecondPoint.y - mFirstPoint.y))
                            , mFirstPoint.y + temp);
                } else {
                    mGridPath.moveTo(mFifthPoint.x + (mFifthPoint.x - mFourthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mFirstPoint.x + (mSecondPoint.x - mFirstPoint.x) * (temp / (mSecondPoint.y - mFirstPoint.y))
                            , mFirstPoint.y + temp);
                }
            }
            /*第一二象限，中间长度*/
            if (temp > mSecondPoint.y && temp <= mFifthPoint.y) {
                if (mSecondPoint.x >= mThirdPoint.x) {
                    mGridPath.moveTo(mFifthPoint.x + (mFirstPoint.x - mFifthPoint.x) * (temp / (mFifthPoint.y - mFirstPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mThirdPoint.x + (mSecondPoint.x - mThirdPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), mFirstPoint.y + temp);
                } else {
                    mGridPath.moveTo(mFifthPoint.x + (mFirstPoint.x - mFifthPoint.x) * (temp / (mFifthPoint.y - mFirstPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mSecondPoint.x + (mThirdPoint.x - mSecondPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), mFirstPoint.y + temp);
                }

            }
            /*第一种：绘制第一二象限的网格线结束*/
            /*第二种: 第三四象限网格线*/
            if (temp > mSecondPoint.y && temp > mFifthPoint.y
                    && ((mFourthPoint.y >= mThirdPoint.y && temp <= mThirdPoint.y)
                    || ((mFourthPoint.y <= mThirdPoint.y && temp <= mFourthPoint.y)))) {
                if (mFifthPoint.x <= mFourthPoint.x && mSecondPoint.x >= mThirdPoint.x) {
                    mGridPath.moveTo(mFourthPoint.x + (mFourthPoint.x - mFifthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mThirdPoint.x + (mSecondPoint.x - mThirdPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), mFirstPoint.y + temp);
                }
                if (mFifthPoint.x <= mFourthPoint.x && mSecondPoint.x < mThirdPoint.x) {
                    mGridPath.moveTo(mFourthPoint.x + (mFourthPoint.x - mFifthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mSecondPoint.x + (mThirdPoint.x - mSecondPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), mFirstPoint.y + temp);
                }
                if (mFifthPoint.x > mFourthPoint.x && mSecondPoint.x >= mThirdPoint.x) {
                    mGridPath.moveTo(mFifthPoint.x + (mFifthPoint.x - mFourthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mThirdPoint.x + (mSecondPoint.x - mThirdPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), mFirstPoint.y + temp);
                }
                if (mFifthPoint.x > mFourthPoint.x && mSecondPoint.x < mThirdPoint.x) {
                    mGridPath.moveTo(mFifthPoint.x + (mFifthPoint.x - mFourthPoint.x) * ((temp - mFifthPoint.y + mFirstPoint.y)
                            / (mFourthPoint.y - mFifthPoint.y)), mFirstPoint.y + temp);
                    mGridPath.lineTo(mSecondPoint.x + (mThirdPoint.x - mSecondPoint.x) * ((temp - mSecondPoint.y + mFifthPoint.y)
                            / (mThirdPoint.y - mSecondPoint.y)), temp + mFirstPoint.y);
                }
            }
        }
        mGridPath.close();
        canvas.drawPath(mGridPath, mOriginalPaint);
    }

    /**
     * 更新字体
     */
    private void updateFont(Canvas canvas) {
        // Label i is drawn at the anchor of vertex i, so the order of mFonts must match the
        // clockwise vertex order starting from the top.
        canvas.drawText(mFonts[0], mFirstOriginalFontX, mFirstOriginalFontY, mFontPaint);
        canvas.drawText(mFonts[1], mSecondOriginalFontX, mSecondOriginalFontY, mFontPaint);
        canvas.drawText(mFonts[2], mThirdOriginalFontX, mThirdOriginalFontY, mFontPaint);
        canvas.drawText(mFonts[3], mFourthOriginalFontX, mFourthOriginalFontY, mFontPaint);
        canvas.drawText(mFonts[4], mFifthOriginalFontX, mFifthOriginalFontY, mFontPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses the measured size, so the geometry follows whatever size the parent assigned on
        // this layout pass.
        initOriginalRect(getMeasuredWidth(), getMeasuredHeight());
        initOriginalPoint(mRadarRect);
        initOriginalFontPosition();
        initOriginalFontPosition();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline and spokes are drawn first so the value dots and the filled polygon paint
        // over them.
        updateOriginalPath();
        updateCenterPath();
        canvas.drawPath(mOriginalPath, mOriginalPaint);
        canvas.drawPath(mCenterPath, mCenterPaint);
        // Must run before updateRadarPath, which reads the five value points this call sets. The
        // dots are drawn before the translucent fill, so the fill lies on top of them.
        caculateCapabilityPoints(mCapabilitys, canvas);
        updateRadarPath(canvas);
        updateFont(canvas);
    }

    /**
     * 计算能力值点，caps为传入的能力值，从第一个开始
     */
    private void caculateCapabilityPoints(float caps[], Canvas canvas) {
        // Each point is interpolated between the centre and its vertex: a value of 1 lands on the
        // vertex and 0 on the centre. In the example, a value of 0.5 for the first axis gives y =
        // 39.32 + (158.35 - 39.32) * 0.5 ≈ 98.84. Values are not clamped, so anything above 1
        // lands beyond the vertex and a negative value lands past the centre. The first axis keeps
        // the vertex x because the top vertex and the centre share the same x.
        mFirstPoint = new CapabilityPoint(mFirstOriginalPoint.x, mFirstOriginalPoint.y + (mCenterPoint.y - mFirstOriginalPoint.y) * (1 - caps[0]));
        mSecondPoint = new CapabilityPoint(mCenterPoint.x + (mSecondOriginalPoint.x - mCenterPoint.x) * caps[1],
                mSecondOriginalPoint.y + (mCenterPoint.y - mSecondOriginalPoint.y) * (1 - caps[1]));
        mThirdPoint = new CapabilityPoint(mCenterPoint.x + (mThirdOriginalPoint.x - mCenterPoint.x) * caps[2],
                mThirdOriginalPoint.y - (mThirdOriginalPoint.y - mCenterPoint.y) * (1 - caps[2]));
        mFourthPoint = new CapabilityPoint(mCenterPoint.x - (mCenterPoint.x - mFourthOriginalPoint.x) * caps[3],
                mFourthOriginalPoint.y - (mFourthOriginalPoint.y - mCenterPoint.y) * (1 - caps[3]));
        mFifthPoint = new CapabilityPoint(mCenterPoint.x - (mCenterPoint.x - mFifthOriginalPoint.x) * caps[4],
                mFifthOriginalPoint.y + (mCenterPoint.y - mFifthOriginalPoint.y) * (1 - caps[4]));
        // Each value point gets a white dot with a 3 px radius.
        canvas.drawCircle(mFirstPoint.x, mFirstPoint.y, 3, mPointPaint);
        canvas.drawCircle(mSecondPoint.x, mSecondPoint.y, 3, mPointPaint);
        canvas.drawCircle(mThirdPoint.x, mThirdPoint.y, 3, mPointPaint);
        canvas.drawCircle(mFourthPoint.x, mFourthPoint.y, 3, mPointPaint);
        canvas.drawCircle(mFifthPoint.x, mFifthPoint.y, 3, mPointPaint);
    }

    /**
     * Replaces both arrays and redraws. A call with either array not of length 5 is ignored
     * silently, and a null array throws on the length check.
     */
    public void updateRadarView(float mCapabilitys[], String[] mFonts) {
        if (mCapabilitys.length != 5 || mFonts.length != 5) {
            return;
        }
        // The caller's arrays are stored by reference, so later changes to them show up on the
        // next redraw.
        this.mCapabilitys = mCapabilitys;
        this.mFonts = mFonts;
        invalidate();
    }

    /**
     * Plain mutable coordinate holder used for the vertices, the centre and the value points.
     */
    private class CapabilityPoint {
        private float x, y;

        CapabilityPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private class RadarRect {
        private float left, top, right, bottom;
    }
}
