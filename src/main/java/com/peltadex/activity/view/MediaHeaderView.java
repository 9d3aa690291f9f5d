/*
 * Draws a header image across the width of the view at a height of width divided by a ratio,
 * capped in landscape, and shades it with a vertical gradient. It can also draw a divider line
 * along the bottom edge and an overlay drawable. The image comes from a layout attribute or from a
 * bitmap delivered through the Picasso target callbacks. onMeasure fixes the drawing height that
 * onSizeChanged and onDraw then rely on. The host must call onScroll with the current scroll
 * offset. That offset moves the image within the clip and is passed to the ActionBarFadeHelper,
 * whose returned ratio positions the image in centered mode.
 */
package com.peltadex.activity.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.peltadex.R;
import com.peltadex.wasp.BitmapHelper;
import com.peltadex.wasp.BitmapUtils;

/**
 * As a BitmapHelper.ExtendedTarget, the view receives loaded bitmaps directly and gets a chance to
 * size each request before it runs.
 */
public class MediaHeaderView extends View implements
        BitmapHelper.ExtendedTarget {
    /**
     * Values of the headerType attribute, read in the constructor and switched on in onDraw;
     * CENTERED is the default.
     */
    private static final int HEADER_TYPE_STATIC = 0;
    private static final int HEADER_TYPE_CENTERED = 1;
    private static final int HEADER_TYPE_SCROLL_ALONG = 2;

    /**
     * Values of the alphaLimit attribute; onScroll passes true to the fade helper only for
     * ALPHA_LIMIT_TOP.
     */
    private static final int ALPHA_LIMIT_TOP = 0;
    private static final int ALPHA_LIMIT_ACTION_BAR = 1;

    /**
     * Black at alpha 50 of 255 at the top and bottom edges, fading to fully transparent at the
     * midpoint, as set by GRADIENT_POSITIONS.
     */
    private static final int GRADIENT_DARK_COLOR = Color.argb(50, 0, 0, 0);
    private static final int[] GRADIENT_COLORS = {
            GRADIENT_DARK_COLOR, 0, GRADIENT_DARK_COLOR
    };
    private static final float[] GRADIENT_POSITIONS = {
            0f, 0.5f, 1.0f
    };

    /**
     * Fraction of the screen height that caps the drawing area in landscape, e.g. 0.5 of 1080 px
     * gives at most 540 px.
     */
    private static final float DEF_LANDSCAPE_FACTOR = 0.5F;

    /**
     * Width-to-height ratio of the drawing area: a 1080 px wide view is 540 px tall at the default
     * of 2.
     */
    private static final float DEF_RATIO = 2F;

    /**
     * Reused on every draw, so onDraw allocates no rectangles.
     */
    private final Rect mClipping = new Rect();

    private final Rect mBounds = new Rect();

    private final int mHeaderType;

    private final int mAlphaLimit;

    private final float mLandscapeHeightFactor;

    private final float mHeightRatio;

    /**
     * Latest offset given to onScroll; onDraw reads it for the centered and static header types.
     */
    private int mLastTopScroll;

    private final ActionBarFadeHelper mActionBarFadeHelper;

    private final float mDividerStrokeWidth;

    private final Paint mShaderPaint;

    private final Paint mDividerPaint;
    /**
     * Ratio returned by the fade helper on each scroll; only the centered header type uses it.
     */
    private float mBackgroundRatio;
    /**
     * Set only in onMeasure and read by onSizeChanged and onDraw, so it stays 0 until the first
     * measure pass.
     */
    private int mDrawingAreaHeight;
    private float mMaximumLandscapeHeight;
    private int mLastOrientation;
    private Drawable mHeaderDrawable;
    private Drawable mOverlayDrawable;

    public MediaHeaderView(final Context context, final AttributeSet attrs,
                           final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        mActionBarFadeHelper = new ActionBarFadeHelper();
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MediaHeaderView);

        mHeaderDrawable = typedArray
                .getDrawable(R.styleable.MediaHeaderView_headerDrawable);
        final Drawable actionBarBackgroundDrawable = typedArray
                .getDrawable(R.styleable.MediaHeaderView_actionBarBackgroundDrawable);
        if (actionBarBackgroundDrawable != null) {
            mActionBarFadeHelper
                    .setActionBarBackgroundDrawable(actionBarBackgroundDrawable);
        }
        mHeaderType = typedArray.getInt(
                R.styleable.MediaHeaderView_headerType, HEADER_TYPE_CENTERED);
        mAlphaLimit = typedArray.getInt(
                R.styleable.MediaHeaderView_alphaLimit, ALPHA_LIMIT_ACTION_BAR);
        mLandscapeHeightFactor = typedArray.getFloat(
                R.styleable.MediaHeaderView_landscapeHeightFactor,
                DEF_LANDSCAPE_FACTOR);
        mHeightRatio = typedArray.getFloat(
                R.styleable.MediaHeaderView_heightRatio, DEF_RATIO);
        final int dividerColor = typedArray.getColor(
                R.styleable.MediaHeaderView_dividerColor, 0);
        mDividerStrokeWidth = typedArray
                .getDimension(R.styleable.MediaHeaderView_dividerStrokeWidth,
                        0F);

        setOverlayDrawable(typedArray.getDrawable(R.styleable.MediaHeaderView_android_drawable));

        // Recycled after the last attribute read; reading the TypedArray after this call is not
        // allowed.
        typedArray.recycle();

        mLastOrientation = getResources().getConfiguration().orientation;

        mShaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDividerPaint.setStrokeWidth(mDividerStrokeWidth);
        mDividerPaint.setColor(dividerColor);
    }

    public MediaHeaderView(final Context context) {
        this(context, null);
    }

    public MediaHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores the height spec entirely. For example, a 1920 px wide view in landscape gives 1920 /
     * 2 = 960, which is capped at 1080 × 0.5 = 540.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        final Resources res = getResources();
        if (res == null) {
            mMaximumLandscapeHeight = 0;
        } else {
            mMaximumLandscapeHeight = res.getDisplayMetrics().heightPixels
                    * mLandscapeHeightFactor;
        }

        // Refreshed on every measure so that onDraw uses the current orientation rather than the
        // one seen at construction.
        mLastOrientation = getResources().getConfiguration().orientation;
        boolean landscape = mLastOrientation == Configuration.ORIENTATION_LANDSCAPE;

        mDrawingAreaHeight = (int) (View.MeasureSpec
                .getSize(widthMeasureSpec) / mHeightRatio);
        if (landscape && mDrawingAreaHeight > mMaximumLandscapeHeight) {
            mDrawingAreaHeight = (int) mMaximumLandscapeHeight;
        }
        // The fade helper's threshold follows the header height, so it is recalculated whenever
        // the height changes.
        mActionBarFadeHelper.setAlphaThreshold(mDrawingAreaHeight);

        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),
                mDrawingAreaHeight);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw,
                                 final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built here because its length depends on mDrawingAreaHeight, which
        // onMeasure sets before the size changes.
        final LinearGradient linearGradient = new LinearGradient(
                0, 0, 0, mDrawingAreaHeight,
                GRADIENT_COLORS, GRADIENT_POSITIONS, Shader.TileMode.CLAMP);
        mShaderPaint.setShader(linearGradient);

        if (mOverlayDrawable != null) {
            mOverlayDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // In the layout editor, only the base View drawing runs.
        if (isInEditMode()) {
            return; // code below is related with header logic which is skipped in designer
        }
        boolean landscape = mLastOrientation == Configuration.ORIENTATION_LANDSCAPE;

        final int width = canvas.getWidth();
        // Without a header drawable, the bounds match the drawing area, so the stretch step below
        // is skipped and only the gradient and divider are drawn.
        if (mHeaderDrawable == null) {
            mBounds.set(0, 0, width, mDrawingAreaHeight);
        } else {
            final int dH = mHeaderDrawable.getIntrinsicHeight();
            final int dW = mHeaderDrawable.getIntrinsicWidth();
            // Scales the intrinsic height to the view width while keeping the aspect ratio, e.g.
            // 400×200 at a width of 1080 gives 540. This assumes a positive intrinsic width.
            final int headerHeight = (dH * width) / dW;

            switch (mHeaderType) {
                case HEADER_TYPE_CENTERED: {
                    // Example: with a height of 540 and a ratio of 0.4, partialHeight is 216; at a
                    // scroll of 100, top = 100 − 108 = −8.
                    final int partialHeight = (int) (mDrawingAreaHeight * mBackgroundRatio);
                    final int top = mLastTopScroll - (partialHeight / 2);
                    mBounds.set(0, top, width, top + headerHeight);
                    break;
                }
                case HEADER_TYPE_SCROLL_ALONG:
                    // Fixed at the view's top, so the image stays where it is relative to the view
                    // whatever the scroll offset.
                    mBounds.set(0, 0, width, headerHeight);
                    break;
                case HEADER_TYPE_STATIC:
                    // The top is pushed down by the full scroll offset.
                    mBounds.set(0, mLastTopScroll, width, mLastTopScroll
                            + headerHeight);
                    break;
            }
        }
        // The clip is the drawing area, cut down to the landscape cap when it is taller.
        mClipping.set(0, 0, width, mDrawingAreaHeight);
        if (landscape && mClipping.height() > mMaximumLandscapeHeight) {
            mClipping.bottom = (int) (mClipping.top + mMaximumLandscapeHeight);
        }
        // Stretch and Center
        if (mClipping.height() > mBounds.height()) {
            final float newHeight = mClipping.height();
            final float newWidth = mBounds.width() * newHeight
                    / mBounds.height();
            final float newWidthDiff = newWidth - mBounds.width();

            mBounds.bottom = (int) (mBounds.top + newHeight);
            mBounds.left = (int) (-newWidthDiff / 2F);
            mBounds.right = (int) (mBounds.left + newWidth);
        }
        // Saved and restored around the clip so that the overlay drawn afterwards is not clipped
        // to the header area.
        canvas.save();

        canvas.clipRect(mClipping);

        if (mHeaderDrawable != null) {
            mHeaderDrawable.setBounds(mBounds);
            mHeaderDrawable.draw(canvas);
        }

        // The gradient covers the whole clip, and it is drawn even when there is no header image.
        canvas.drawRect(mClipping, mShaderPaint);

        if (mDividerStrokeWidth > 0F) {
            // The line is centred on the clip's bottom edge, so the half of the stroke below the
            // edge is cut off by the clip.
            final float y = mClipping.height();
            canvas.drawLine(0F, y, mClipping.width(), y, mDividerPaint);
        }

        canvas.restore();

        // Draw overlay drawable after header
        if (mOverlayDrawable != null) {
            // Drawn unclipped, over the full view bounds set in onSizeChanged.
            mOverlayDrawable.draw(canvas);
        }
    }

    @Override
    protected boolean overScrollBy(final int deltaX, final int deltaY,
                                   final int scrollX, final int scrollY, final int scrollRangeX,
                                   final int scrollRangeY, final int maxOverScrollX,
                                   final int maxOverScrollY, final boolean isTouchEvent) {
        // Forcing both maximum over-scroll distances to zero keeps over-scrolling off, matching
        // the OVER_SCROLL_NEVER set in the constructor.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, 0, 0, isTouchEvent);
    }

    /**
     * Percentage passed to {@link BitmapHelper#resizeUsing}.
     */
    private static final int PER_CENT_EXTENSION = 99;

    @Override
    public boolean onPrepareRequest(final Target target,
                                    final RequestCreator requestCreator) {
        // Delegates the sizing of the request to BitmapHelper, passing this view as both target
        // and view, and returns its answer.
        return BitmapHelper.resizeUsing(this, this, PER_CENT_EXTENSION,
                requestCreator);
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
        setHeaderBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(final Drawable drawable) {
        // On a failed load the header is cleared, so only the gradient, the divider and the
        // overlay remain.
        setHeaderBitmap(null);
    }

    @Override
    public void onPrepareLoad(final Drawable drawable) {
        // No op
    }

    /**
     * The host calls this with its current scroll offset. The offset is stored for onDraw, the
     * fade helper's ratio is cached, and a redraw is requested.
     */
    public void onScroll(final int l) {
        mLastTopScroll = l;
        mBackgroundRatio = mActionBarFadeHelper.onScroll(l,
                mAlphaLimit == ALPHA_LIMIT_TOP);
        invalidate();
    }

    public void bind(final ActionBar activity) {
        mActionBarFadeHelper.bind(activity);
    }

    /**
     * Replaces any header drawable from the attributes. A bitmap that BitmapUtils rejects clears
     * the header instead. No new layout pass is needed, because the measured height does not
     * depend on the image.
     */
    public void setHeaderBitmap(final Bitmap bitmap) {
        if (!BitmapUtils.isBitmapValid(bitmap)) {
            mHeaderDrawable = null;
        } else {
            mHeaderDrawable = new BitmapDrawable(getResources(), bitmap);
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Only the overlay is stateful here; the header drawable never receives view state.
        final Drawable d = mOverlayDrawable;
        if (d != null && d.isStateful()) {
            d.setState(getDrawableState());
        }
    }

    @Override
    protected boolean verifyDrawable(final Drawable who) {
        // Accepting the overlay lets the invalidate and schedule requests it makes through its
        // callback reach this view.
        return super.verifyDrawable(who) || who == mOverlayDrawable;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mOverlayDrawable != null) {
            mOverlayDrawable.jumpToCurrentState();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void drawableHotspotChanged(final float x, final float y) {
        super.drawableHotspotChanged(x, y);

        if (mOverlayDrawable != null) {
            mOverlayDrawable.setHotspot(x, y);
        }
    }

    /**
     * The old overlay is detached and its scheduled callbacks are cancelled first, so it can no
     * longer invalidate this view. The new one is attached and given the current drawable state at
     * once.
     */
    private void setOverlayDrawable(final Drawable overlayDrawable) {
        if (mOverlayDrawable != null) {
            mOverlayDrawable.setCallback(null);
            unscheduleDrawable(mOverlayDrawable);
        }
        mOverlayDrawable = overlayDrawable;
        if (mOverlayDrawable != null) {
            mOverlayDrawable.setCallback(this);

            if (mOverlayDrawable.isStateful()) {
                mOverlayDrawable.setState(getDrawableState());
            }
        }
    }
}
