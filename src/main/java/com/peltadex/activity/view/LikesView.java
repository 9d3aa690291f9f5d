/*
 * Shows like and dislike counts with a row of up to MAX_USERS circular avatars for a view that is
 * hidden when there are no likes. setData formats the counts, caps the avatar count in mMax and
 * hands each URL to a reused BitmapTarget, which loads through BitmapHelper and keeps the result
 * as a shader on its own Paint. onSizeChanged must run before drawing: it fixes mBitmapsRegion and
 * mRtl, which resetDest and moveDest use to step mDest slot by slot from the trailing edge inward.
 * Any avatar without a loaded bitmap is drawn as a plain COLOR oval. Detaching cancels every
 * pending load.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.peltadex.R;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.peltadex.wasp.BitmapHelper;

import java.util.List;

public class LikesView extends View {
    /**
     * Fill color for avatar ovals, seen whenever a slot has no shader.
     */
    static final int COLOR = 0xFFE2E2E2;
    /**
     * Caps both the avatar slots drawn and the width reserved for them, e.g. 20 URLs still give 12
     * slots.
     */
    public static final int MAX_USERS = 12;

    public static final int DEFAULT_AVATAR_SIZE_DP = 30;
    public static final int DEFAULT_AVATAR_SPACING_DP = 5;
    public static final int DEFAULT_TEXT_SIZE_DP = 14;

    private List<String> mAvatars;
    private float mAvatarSize;
    private float mAvatarSpacing;
    /**
     * Slots in use: the smaller of MAX_USERS and the avatar list size, 0 for a null or empty list.
     */
    private int mMax;
    /**
     * Sized MAX_USERS once and reused across setData calls, so each slot keeps its Paint and
     * Matrix.
     */
    private BitmapTarget[] mTargets;
    private RectF mDest = new RectF();
    /**
     * Sign of each step in moveDest: 1 walks leftward from the right edge, -1 walks rightward from
     * the left edge.
     */
    private int mDirection = 1;
    /**
     * Box reserved for the avatar row, computed in onSizeChanged; loaded bitmaps invalidate only
     * this area.
     */
    private Rect mBitmapsRegion = new Rect();
    private boolean mRtl;
    private String mLikesStr;
    private String mLabel;
    private String mDisLikesStr;
    private String mDisLabel;
    private Paint mTextPaint;
    private int mPrimaryTextColor;
    private int mSecondaryTextColor;
    private BitmapTarget likeIcon;
    private Rect mClipRect;

    public LikesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public LikesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    /**
     * Density-scaled defaults: 14dp text, 30dp avatars, 5dp spacing; at density 2 that is 28, 60
     * and 10 px.
     */
    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        float density = getResources().getDisplayMetrics().density;
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStyle(Paint.Style.FILL);
        Typeface robotoMedium = ViewUtils.fontAsset(context, R.string.roboto_medium);
        mTextPaint.setTypeface(robotoMedium);

        float textSize = DEFAULT_TEXT_SIZE_DP * density;
        mPrimaryTextColor = Color.BLACK;
        mSecondaryTextColor = Color.BLACK;

        mAvatarSize = DEFAULT_AVATAR_SIZE_DP * density;
        mAvatarSpacing = DEFAULT_AVATAR_SPACING_DP * density;

        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LikesView);
            // Styleable indices 0 to 4 are read in declared order: text size, primary color,
            // secondary color, avatar size, spacing.
            textSize = attributes.getDimension(0, textSize);
            mPrimaryTextColor = attributes.getColor(1, mPrimaryTextColor);
            // With no secondary color set, it falls back to the primary color just resolved, not
            // to black.
            mSecondaryTextColor = attributes.getColor(2, mPrimaryTextColor);
            mAvatarSize = attributes.getDimension(3, mAvatarSize);
            mAvatarSpacing = attributes.getDimension(4, mAvatarSpacing);
            attributes.recycle();
        }
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mPrimaryTextColor);

        mClipRect = new Rect();
    }

    /**
     * Avatar loads are refreshed before the likes check, so they restart even when the view then
     * goes GONE; with likes of 0 or less the old count strings stay unchanged.
     */
    public void setData(int likes, int dislikes, List<String> avatars, boolean focus) {
        Resources res = getContext().getResources();
        if (res != null) {
            mAvatars = avatars;
            mMax = Math.min(MAX_USERS, CollectionUtils.empty(avatars) ? 0 : avatars.size());
            invalidateBitmaps(focus);
            if (likes <= 0) {
                setVisibility(View.GONE);
            } else {
                mLikesStr = StringUtils.valueOf(getResources(), likes);
                // Singular label for a count of 1 or less, so 0 dislikes use the dislike string.
                mLabel = getContext().getString(likes > 1 ? R.string.likes : R.string.like);

                mDisLikesStr = StringUtils.valueOf(getResources(), dislikes);
                mDisLabel = getContext().getString(dislikes > 1 ? R.string.dislikes : R.string.dislike);

                setVisibility(View.VISIBLE);
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    /**
     * Each cancel also clears that target's shader, so cancelled slots fall back to the plain
     * oval.
     */
    private void cancelBitmaps() {
        if (!CollectionUtils.empty(mTargets)) {
            for (BitmapTarget target : mTargets) {
                if (target != null) {
                    target.cancel();
                }
            }
        }
    }

    /**
     * Every slot is cancelled first, then slots up to mMax get a target; with focus false they are
     * created but not loaded and draw as plain ovals.
     */
    private void invalidateBitmaps(boolean focus) {
        cancelBitmaps();

        List<String> avatars = mAvatars;
        if (!CollectionUtils.empty(avatars)) {
            if (mTargets == null) {
                mTargets = new BitmapTarget[MAX_USERS];
            }
            for (int i = 0; i < mMax; i++) {
                String avatar = avatars.get(i);
                BitmapTarget target = mTargets[i];
                if (target == null) {
                    target = mTargets[i] = new BitmapTarget();
                }
                if (focus) {
                    target.load(avatar);
                }
            }
        }
    }

    /**
     * Slot i sits i steps from the anchor edge, so the first avatar in the list is the one nearest
     * that edge.
     */
    private void drawBitmaps(Canvas canvas) {
        if (mTargets != null) {
            resetDest();
            for (int i = 0; i < mMax; i++) {
                BitmapTarget target = mTargets[i];
                target.draw(canvas, mDest);
                moveDest();
            }
        }
    }

    /**
     * Example at density 2: step is (60 + 10) * 1 = 70, so a slot at left 780 moves to 710.
     */
    private void moveDest() {
        float deltaX = (mAvatarSize + mAvatarSpacing) * mDirection;
        mDest.left -= deltaX;
        mDest.right -= deltaX;
    }

    /**
     * LTR anchors the first slot at the region's right edge, RTL at its left edge, matching the
     * side chosen in onSizeChanged.
     */
    private void resetDest() {
        mDest.top = mBitmapsRegion.top;
        mDest.bottom = mBitmapsRegion.bottom;
        if (mRtl) {
            mDirection = -1;
            mDest.left = mBitmapsRegion.left;
            mDest.right = mDest.left + mAvatarSize;
        } else {
            mDirection = 1;
            mDest.left = mBitmapsRegion.right - mAvatarSize;
            mDest.right = mBitmapsRegion.right;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Centers the row vertically with rounding: h 100 and avatar 60 give top 20, bottom 80.
        int top = (int) ((h - mAvatarSize) / 2f + 0.5F);
        int bottom = (int) (top + mAvatarSize + 0.5F);
        float eachSize = mAvatarSize + mAvatarSpacing;
        // The full width of MAX_USERS slots is reserved whatever mMax is: 70 * 12 = 840 px at
        // density 2.
        int bw = (int) (eachSize * MAX_USERS + 0.5F);
        mRtl = ViewUtils.isRtl(this);
        int start, end;
        // RTL starts the region at the left padding; LTR ends it at the right padding edge.
        if (mRtl) {
            start = getPaddingLeft();
            end = start + bw;
        } else {
            end = w - getPaddingRight();
            start = end - bw;
        }
        mBitmapsRegion.set(start, top, end, bottom);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops in-flight loads so finished requests no longer reach this view after detach.
        cancelBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startPosition = 0;
        if (StringUtils.isNotEmpty(mLikesStr) && StringUtils.isNotEmpty(mLabel)) {
            final Paint textPaint = mTextPaint;
            canvas.getClipBounds(mClipRect);
            final int paddingStart = ViewCompat.getPaddingStart(this);
            // Text x starts at the clip bounds' left plus the start padding; in RTL it is moved to
            // the right edge minus the count width.
            float x = mClipRect.left + paddingStart;
            // Baseline that centers the glyphs: half the height minus the midpoint of ascent and
            // descent, which is negative.
            float y = (canvas.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f);
            float start = x;
            float likesW = mTextPaint.measureText(mLikesStr);
            float spaceW = mTextPaint.measureText(" ");
            float labelAlignStart = likesW + spaceW;
            float labelW = mTextPaint.measureText(mLabel);
            if (mRtl) {
                start = x = mClipRect.right + paddingStart - likesW;
                labelAlignStart = -1 * (spaceW + labelW);
            }

            mTextPaint.setColor(mPrimaryTextColor);

            start += labelAlignStart;

            mTextPaint.setColor(mSecondaryTextColor);

            // dislikes are placed after the likes label
            startPosition = start + 150;

        }

        if (StringUtils.isNotEmpty(mDisLikesStr) && StringUtils.isNotEmpty(mDisLabel)) {
            final Paint textPaint = mTextPaint;
            canvas.getClipBounds(mClipRect);
            final int paddingStart = ViewCompat.getPaddingStart(this);
            float x = mClipRect.left + paddingStart + startPosition;
            float y = (canvas.getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f);

            float start = x;
            float likesW = mTextPaint.measureText(mDisLikesStr);
            float spaceW = mTextPaint.measureText(" ");
            float labelAlignStart = likesW + spaceW;
            float labelW = mTextPaint.measureText(mDisLabel);
            if (mRtl) {
                start = x = mClipRect.right + paddingStart - likesW;
                labelAlignStart = -1 * (spaceW + labelW);
            }

            mTextPaint.setColor(mPrimaryTextColor);
            start += labelAlignStart;
            mTextPaint.setColor(mSecondaryTextColor);

        }

        // Avatars are drawn last, so they paint over anything drawn before them.
        drawBitmaps(canvas);
    }

    /**
     * One per avatar slot; it receives load callbacks from BitmapHelper and Picasso and draws its
     * slot as an oval filled by the loaded bitmap.
     */
    private class BitmapTarget implements BitmapHelper.ExtendedTarget {
        private Paint mPaint;
        private Matrix mMatrix;
        private RectF mBmpRect;

        private BitmapTarget() {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setColor(COLOR);
            mMatrix = new Matrix();
            mBmpRect = new RectF();
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mPaint.setShader(buildShader(bitmap));
            // Redraws only mBitmapsRegion, since the text is unaffected.
            ViewCompat.postInvalidateOnAnimation(LikesView.this, mBitmapsRegion.left, mBitmapsRegion.top, mBitmapsRegion.right, mBitmapsRegion.bottom);
        }

        private Shader buildShader(Bitmap bitmap) {
            // Keeps the bitmap size, with origin 0,0, as the source rect that draw maps onto the
            // slot.
            mBmpRect.right = bitmap.getWidth();
            mBmpRect.bottom = bitmap.getHeight();
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            return shader;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            mPaint.setShader(null);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        @Override
        public boolean onPrepareRequest(Target target, RequestCreator creator) {
            // Requests a bitmap already sized to the slot, e.g. a 60.4 px avatar asks for 60 by
            // 60.
            int size = (int) (mAvatarSize + 0.5f);
            creator.resize(size, size);
            return true;
        }

        public void cancel() {
            mPaint.setShader(null);
            BitmapHelper.getInstance().cancel(this);
        }

        public void load(String url) {
            BitmapHelper.getInstance().into(this, url);
        }

        public void draw(Canvas canvas, RectF dst) {
            Shader shader = mPaint.getShader();
            if (shader != null) {
                // CENTER keeps aspect: a 120 by 80 bitmap in a 60 px slot scales by 0.5 to 60 by
                // 40, offset 10 down; CLAMP fills the rest of the oval with edge pixels.
                mMatrix.setRectToRect(mBmpRect, dst, Matrix.ScaleToFit.CENTER);
                shader.setLocalMatrix(mMatrix);
            }
            canvas.drawOval(dst, mPaint);
        }

    }

}
