/*
 * A frame layout that cuts its content to a rounded rectangle inside its padding. After the
 * children draw, it paints a precomputed path with a clearing, antialiased paint. That path covers
 * the corners outside the rounded shape and the padding band. The path is rebuilt only on size
 * changes.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltadex.utils.ViewUtils;

public class RoundedCornersFrameLayout extends FrameLayout {
    private Path mCornerPath;
    private RectF mRect;
    private Paint mCornerPaint;
    private float mRadius;

    public RoundedCornersFrameLayout(Context context) {
        super(context);
        initMe(context, null, 0);
    }

    public RoundedCornersFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public RoundedCornersFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        // The default radius is 10 dp, converted to pixels with the context's display density.
        setRadiusDp(10);
        mRect = new RectF();

        mCornerPaint = new Paint();
        mCornerPaint.setAntiAlias(true);
        mCornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mCornerPath = new Path();
    }

    /**
     * The new radius reaches the path only at the next onSizeChanged, because the path is built
     * there and nowhere else.
     */
    public RoundedCornersFrameLayout setRadiusDp(float dps) {
        mRadius = ViewUtils.dipToPx(getContext(), dps);
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawing after super.dispatchDraw lets the CLEAR paint wipe pixels the children already
        // drew.
        canvas.drawPath(mCornerPath, mCornerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mRect.set(getPaddingLeft(),
                getPaddingTop(),
                w - getPaddingRight(),
                h - getPaddingBottom());

        mCornerPath.reset();
        mCornerPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Under EVEN_ODD fill, points inside both the rounded rect and the full rect cancel out.
        // Only the four corner wedges and the padding margin remain filled and get cleared.
        mCornerPath.addRect(0, 0, w, h, Path.Direction.CW);
        mCornerPath.setFillType(Path.FillType.EVEN_ODD);
    }
}
