/*
 * Draws a bitmap cropped to an oval inside the padding, with an optional overlay drawable painted
 * on top. setImageUrl normalizes the URL through ImageCdn and passes this view and the URL to
 * BitmapHelper. setImageBitmap wraps a valid bitmap in a clamped BitmapShader on the paint.
 * adjustMatrixToBitmap runs on each bitmap change and size change; it fills mRect with the padded
 * bounds and computes a centre-crop matrix that onDraw applies to the shader. Styled attributes
 * set the aspect ratio, fill colour, desaturation and the overlay and its tint.
 */
package com.peltadex.activity.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.peltadex.R;
import com.peltadex.utils.ImageCdn;
import com.peltadex.wasp.BitmapHelper;
import com.peltadex.wasp.BitmapUtils;
import com.solrinex.api.utils.StringUtils;

/**
 * A view to display avatar pictures, usually loaded via Wasp.
 */
public class AvatarView extends View {

  /**
   * Opaque white means "no tint"; the overlay is tinted only when another colour is configured.
   */
  private static final int DEFAULT_OVERLAY_COLOR = 0xFFFFFFFF;

  /**
   * Created on first use and shared by every instance that asks for desaturation.
   */
  private static ColorMatrixColorFilter sDesaturationFilter;

  private Bitmap mBitmap;
  private boolean mKeepRatioHorizontally;
  private float mKeepRatio = 1f;
  private RectF mRect;
  private Rect mIntRect;
  private Drawable mOverlayDrawable;
  private Paint mPaint;
  private Matrix mDrawMatrix;
  private Matrix mMatrix;
  private String mLastUrl;
  private int mTargetDensity;

  private static ColorFilter obtainDesaturationFilter() {
    if (null == sDesaturationFilter) {
      final ColorMatrix matrix = new ColorMatrix();
      matrix.setSaturation(0f);
      sDesaturationFilter = new ColorMatrixColorFilter(matrix);
    }
    return sDesaturationFilter;
  }

  public AvatarView(Context context) {
    super(context);
    init(context, null, 0);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public AvatarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    setWillNotDraw(false);
    mRect = new RectF();
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setDither(true);
    mPaint.setColor(0xFF000000);

    mMatrix = new Matrix();
    mTargetDensity = getResources().getDisplayMetrics().densityDpi;

    if (attrs != null) {
      final TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyle, 0);
      // Attributes are read by index, so entries 0 to 5 of the AvatarView styleable must stay in
      // this order: ratio, horizontal flag, colour, overlay, overlay colour, desaturate.
      mKeepRatio = styled.getFloat(0, 1f);
      mKeepRatioHorizontally = styled.getBoolean(1, true);
      final int overlayColor = styled.getColor(4, DEFAULT_OVERLAY_COLOR);
      mPaint.setColor(styled.getColor(2, mPaint.getColor()));
      final boolean desaturate = styled.getBoolean(5, false);
      if (desaturate) {
        mPaint.setColorFilter(obtainDesaturationFilter());
      }
      Drawable overlay = styled.getDrawable(3);
      // SRC_IN keeps the overlay's alpha shape and fills it with the tint colour.
      if (DEFAULT_OVERLAY_COLOR != overlayColor && null != overlay) {
        overlay.setColorFilter(overlayColor, PorterDuff.Mode.SRC_IN);
      }
      setOverlayDrawable(overlay);
      styled.recycle();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The shader exists only while the bitmap is valid; the oval is filled through it, so the
    // bitmap shows only inside mRect.
    if (BitmapUtils.isBitmapValid(mBitmap)) {
      final Shader shader = mPaint.getShader();
      shader.setLocalMatrix(mDrawMatrix);
      canvas.drawOval(mRect, mPaint);
    }

    if (null != mOverlayDrawable) {
      mOverlayDrawable.draw(canvas);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A ratio of 0 falls back to default measuring. Otherwise one side is derived from the other:
    // with the horizontal flag, a 96px height and ratio 2 give a 48px width.
    if (mKeepRatio == 0f) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      int desiredWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
      int desiredHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

      if (mKeepRatioHorizontally) {
        desiredWidth = (int) ((float) desiredHeight / mKeepRatio);
      } else {
        desiredHeight = (int) ((float) desiredWidth / mKeepRatio);
      }
      setMeasuredDimension(desiredWidth, desiredHeight);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    adjustMatrixToBitmap();
    updateOverlayBounds();
  }

  private void updateOverlayBounds() {
    if (null != mOverlayDrawable) {
      if (null == mIntRect) {
        mIntRect = new Rect();
      }
      // roundOut grows the float rect to the enclosing integer rect, so the overlay covers the
      // whole oval.
      mRect.roundOut(mIntRect);
      mOverlayDrawable.setBounds(mIntRect);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    final Drawable overlay = mOverlayDrawable;
    // Only stateful overlays get the new state, and only their bounds are redrawn.
    if (null != overlay && overlay.isStateful()) {
      overlay.setState(getDrawableState());
      Rect dirty = overlay.getBounds();
      if (null != dirty) {
        ViewCompat.postInvalidateOnAnimation(this, dirty.left, dirty.top, dirty.right, dirty.bottom);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (null != mOverlayDrawable) {
      mOverlayDrawable.setHotspot(x, y);
    }
  }

  public Drawable getOverlayDrawable() {
    return mOverlayDrawable;
  }

  public void setOverlayDrawable(Drawable overlayDrawable) {
    if (overlayDrawable != mOverlayDrawable) {
      final Drawable oldDrawable = mOverlayDrawable;
      if (null != oldDrawable) {
        // Detaching the old drawable stops it from invalidating this view after replacement.
        oldDrawable.setCallback(null);
      }

      mOverlayDrawable = overlayDrawable;

      if (null != mOverlayDrawable) {
        mOverlayDrawable.setCallback(this);
        updateOverlayBounds();
      }
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    // Accepting the overlay here lets its invalidateSelf calls redraw this view.
    return super.verifyDrawable(who) || who == mOverlayDrawable;
  }


  public void setImageUrl(String url) {
    // An empty URL clears the image. Otherwise a load is requested only when the normalized URL
    // differs from the last one; until then the current bitmap stays.
    if (StringUtils.isEmpty(url)) {
      mLastUrl = null;
      setImageBitmap(null);
    } else {
      final String fixedUrl = ImageCdn.fixGraphUrl(url);
      if (!fixedUrl.equals(mLastUrl)) {
        mLastUrl = fixedUrl;
        BitmapHelper.getInstance().into(this, fixedUrl);
      }
    }
  }

  public void setImageBitmap(Bitmap bitmap) {
    // Passing the same bitmap again does nothing. An invalid bitmap clears the shader, so only the
    // overlay is drawn.
    if (mBitmap != bitmap) {
      mBitmap = bitmap;
      BitmapShader shader = null;
      if (BitmapUtils.isBitmapValid(bitmap)) {
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        adjustMatrixToBitmap();
      }
      mPaint.setShader(shader);
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public boolean hasImageBitmap() {
    return BitmapUtils.isBitmapValid(mBitmap);
  }

  private void adjustMatrixToBitmap() {
    int actualViewWidth = getWidth();
    int actualViewHeight = getHeight();
    final int actualRight = actualViewWidth - getPaddingRight();
    final int actualBottom = actualViewHeight - getPaddingBottom();
    final int actualLeft = getPaddingLeft();
    final int actualTop = getPaddingTop();
    mRect.set(actualLeft, actualTop, actualRight, actualBottom);
    // No matrix is built before layout gives a size, or without a valid bitmap; onSizeChanged
    // builds it later.
    if (BitmapUtils.isBitmapValid(mBitmap) && actualViewWidth >= 1 && actualViewHeight >= 1) {
      int desiredWidth = getWidth() - getPaddingLeft() - getPaddingRight();
      int desiredHeight = getHeight() - getPaddingTop() - getPaddingBottom();
      float dx;
      float dy;
      float scale;

      final Bitmap bm = mBitmap;
      final int bmWidth = bm.getScaledWidth(mTargetDensity);
      final int bmHeight = bm.getScaledHeight(mTargetDensity);

      // Centre-crop: the bitmap is scaled to cover the padded area and centred. For a 100x100 area
      // and a 200x100 bitmap, 20000 > 10000, so scale = 1 and dx = -50. For a 50x100 bitmap, scale
      // = 2 and dy = -50.
      if ((bmWidth >= 0 && desiredWidth != bmWidth) || (bmHeight >= 0 && desiredHeight != bmHeight)) {
        dx = 0;
        dy = 0;

        if (bmWidth * desiredHeight > desiredWidth * bmHeight) {
          scale = desiredHeight / (float) bmHeight;
          dx = (desiredWidth - (bmWidth * scale)) * 0.5f;
        } else {
          scale = desiredWidth / (float) bmWidth;
          dy = (desiredHeight - (bmHeight * scale)) * 0.5f;
        }
        final Matrix matrix = mMatrix;
        matrix.setScale(scale, scale);
        matrix.postTranslate(actualLeft + dx, actualTop + dy);
        mDrawMatrix = matrix;
      } else {
        mMatrix.setTranslate(actualLeft, actualTop);
        mDrawMatrix = mMatrix;
      }
    } else {
      //bitmap not loaded or view with invalid size
      mDrawMatrix = null;
    }
  }
}
