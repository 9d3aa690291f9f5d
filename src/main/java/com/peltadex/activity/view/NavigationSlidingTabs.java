/*
 * Wraps a single NavigationTabsPager child in a horizontal scroller, draws a filled bar under the
 * active tab and keeps the scroll position following the pager. A private listener object is
 * installed on the tabs as both their page-change and data-set listener. Its page scroll callbacks
 * store the position and offset, scroll the row, request a redraw, and then pass the event on to
 * any listener set through setOnPageChangeListener. onDraw reads the stored position and offset to
 * place the bar, blending toward the next tab while sliding. When scrolling settles or the tab set
 * is rebuilt, the sliding flag is cleared and the row snaps to the current tab. The tabs child is
 * only found in onFinishInflate, so the setters that forward to it need the view to be inflated
 * from layout first.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.peltadex.R;
import com.peltadex.utils.ViewUtils;

/**
 * ViewGroup which shows tabs and draws an indicator under them that slides when ViewPager is scrolled
 */
public class NavigationSlidingTabs extends HorizontalScrollView {
    private final static int DEFAULT_INDICATOR_COLOR = Color.RED;
    private final static int DEFAULT_INDICATOR_HEIGHT = 8; //dp
    private final static int DEFAULT_PEEK_DELTA = 52; //dp

    /**
     * Outside listener that receives every page callback after this view has handled it; may be
     * null.
     */
    private ViewPager.OnPageChangeListener mCallbackPageChangeListener;
    private NavigationTabsPager mTabs;
    private int mIndicatorHeight;
    private Paint mRectPaint;
    /**
     * Page index from the latest scroll callback, or the start position, read by onDraw to choose
     * the tab under the bar.
     */
    private int mPosition;
    /**
     * Fraction from 0 toward 1 of the way to the next page, as reported by the pager; used only
     * while sliding.
     */
    private float mPositionOffset;
    /**
     * Last x passed to scrollTo, kept so repeated callbacks for the same target do not scroll
     * again.
     */
    private int mLastScrollX;
    /**
     * Pixels subtracted from the scroll target so part of the tab before the current one stays in
     * view.
     */
    private int mPeekingDelta;
    /**
     * True from a page scroll callback until the pager goes idle or the tabs are rebuilt; only
     * then does onDraw interpolate.
     */
    private boolean mSliding;

    /**
     * Created with the view, so it already exists when onFinishInflate hands it to the tabs.
     */
    private DelegateOnPageChangeListener mActualPageChangeListener = new DelegateOnPageChangeListener();

    public NavigationSlidingTabs(final Context context) {
        super(context);
        initMe(context, null, 0);
    }

    public NavigationSlidingTabs(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initMe(context, attrs, 0);
    }

    public NavigationSlidingTabs(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initMe(context, attrs, defStyle);
    }

    /**
     * Defaults are passed through ViewUtils.toDip with the resources. When attributes are given,
     * styled attributes at indices 0, 1 and 2 override the colour, the bar height and the peek
     * delta. The paint is built last from whichever colour won.
     */
    private void initMe(Context context, AttributeSet attrs, int defStyle) {
        setHorizontalScrollBarEnabled(false);
        final Resources res = context.getResources();
        int indicatorColor = DEFAULT_INDICATOR_COLOR;
        mIndicatorHeight = ViewUtils.toDip(DEFAULT_INDICATOR_HEIGHT, res);
        mPeekingDelta = ViewUtils.toDip(DEFAULT_PEEK_DELTA, res);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationSlidingTabs, defStyle, 0);
            indicatorColor = typedArray.getColor(0, indicatorColor);
            mIndicatorHeight = typedArray.getDimensionPixelSize(1, mIndicatorHeight);
            mPeekingDelta = typedArray.getDimensionPixelSize(2, mPeekingDelta);
            // The TypedArray must be recycled once read and is not used after this.
            typedArray.recycle();
        }

        mRectPaint = new Paint();
        mRectPaint.setAntiAlias(true);
        mRectPaint.setStyle(Paint.Style.FILL);
        mRectPaint.setColor(indicatorColor);
    }

    /**
     * Sets the page change listener which is proxied by this {@link com.peltadex.activity.view.NavigationSlidingTabs}
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mCallbackPageChangeListener = listener;
    }

    /**
     * Binds given ViewPager to the tabs
     */
    public void setViewPager(ViewPager view) {
        mTabs.setViewPager(view);
    }

    /**
     * Binds given ViewPager to the tabs
     */
    public void setViewPager(ViewPager view, int initialPosition) {
        // Unlike the one-argument overload, this stores the start position itself, so the bar is
        // drawn under it before any scroll callback arrives.
        mTabs.setViewPager(view, initialPosition);
        mPosition = initialPosition;
        // Schedules the redraw for the next animation frame instead of drawing now.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final NavigationTabsPager tabs = mTabs;
        // Nothing to draw until the tabs exist and hold at least one tab view.
        if (tabs == null || tabs.getChildCount() == 0) {
            return;
        }

        // Despite its name this is the last valid index, for example 3 for four tabs, so position
        // < childCount means a next tab exists.
        final int childCount = tabs.getChildCount() - 1;
        final int position = mPosition;
        final float positionOffset = mPositionOffset;

        final int height = getHeight();
        final int indicatorHeight = mIndicatorHeight;

        final View currentTab = tabs.getChildAt(position);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();

        // Interpolates only while sliding and only when a next tab exists; at position 0 with
        // offset 0 the first tab's own edges are kept.
        if (mSliding && (positionOffset > 0 || position > 0) && position < childCount) {
            final View nextTab = tabs.getChildAt(position + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();

            // Linear blend of the edges: current left 0, next left 100 and offset 0.25 give
            // 0.25*100 + 0.75*0 = 25.
            left = (positionOffset * nextTabLeft + (1f - positionOffset) * left);
            right = (positionOffset * nextTabRight + (1f - positionOffset) * right);
        }

        // The bar fills the bottom indicatorHeight pixels of this view between the computed edges.
        canvas.drawRect(left, height - indicatorHeight, right, height, mRectPaint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        // Inflation fails unless exactly one child is present and it is a NavigationTabsPager; the
        // row is wired up only from here.
        if (childCount != 1) {
            throw new IllegalStateException("NavigationSlidingTabs must contain one and only one child.");
        }
        final View child = getChildAt(0);
        if (!(child instanceof NavigationTabsPager)) {
            throw new IllegalStateException("NavigationSlidingTabs only child has to be of type " +
                    " of type NavigationTabsPager.");
        }
        setTabs((NavigationTabsPager) child);
    }

    private void setTabs(final NavigationTabsPager tabs) {
        if (tabs == null) {
            throw new IllegalArgumentException("Invalid tabs provided");
        }
        // Any previous tabs are unhooked from both listeners and detached before the new ones take
        // over, so they no longer move this view.
        final NavigationTabsPager oldTabs = mTabs;
        if (oldTabs != null) {
            oldTabs.setOnPageChangeListener(null);
            oldTabs.setDataSetListener(null);
            ViewUtils.removeFromParent(mTabs);
        }

        mTabs = tabs;
        // ViewUtils.setParent is called with the tabs and this view before the delegate is
        // installed as both listeners.
        ViewUtils.setParent(tabs, this);
        tabs.setOnPageChangeListener(mActualPageChangeListener);
        tabs.setDataSetListener(mActualPageChangeListener);
    }

    /**
     * Computes a scroll x from the tab's left edge plus offset times its width. For example, left
     * 300, width 120 and offset 0.5 give 360, and the peek delta is then subtracted.
     */
    private void scrollToTarget(final int position, float positionOffset) {
        final NavigationTabsPager tabs = mTabs;
        if (tabs == null || tabs.getChildCount() == 0) {
            return;
        }

        final View tabView = tabs.getChildAt(position);
        // The offset is truncated to whole pixels; a zero or negative offset adds nothing.
        final int offset = positionOffset > 0 ? (int) (tabView.getWidth() * positionOffset) : 0;
        int target = tabView.getLeft() + offset;

        // Leave room so part of the previous tab stays visible
        if (position > 0 || offset > 0) {
            // Only the first tab at rest (position 0, offset 0) skips this, so its target stays at
            // its own left edge.
            target -= mPeekingDelta;
        }

        // Scrolls only when the target differs from the last one applied.
        if (target != mLastScrollX) {
            mLastScrollX = target;
            scrollTo(target, 0);
        }
    }

    /**
     * Reads the selected index from the tabs, stores it as the draw position and scrolls there
     * with no offset.
     */
    private void scrollToCurrent() {
        if (mTabs != null) {
            mPosition = mTabs.getCurrentTab();
            scrollToTarget(mPosition, 0);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-scrolls after a size change, because the tab edges move with the new width.
        scrollToCurrent();
    }

    /**
     * Notifies that adapter has changed. Calling this method procedure same as calling
     * this method on pager
     */
    public void notifyDataSetChanged() {
        mTabs.notifyDataSetChanged();
    }

    @Override
    public int getLayoutDirection() {
        // Once the tabs child is set, its direction is reported so that both views agree.
        return mTabs != null? mTabs.getLayoutDirection() : super.getLayoutDirection();
    }

    /**
     * A single object serves as the tabs' page listener, their data-set listener and a one-shot
     * global layout listener.
     */
    private class DelegateOnPageChangeListener implements ViewPager.OnPageChangeListener,
            NavigationTabs.DataSetListener, ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onPageScrolled(final int position, final float positionOffset,
                                   final int positionOffsetPixels) {
            // Records the state for onDraw, scrolls the row in step with the page, and schedules a
            // redraw before forwarding.
            mSliding = true;
            mPosition = position;
            mPositionOffset = positionOffset;
            scrollToTarget(position, positionOffset);
            ViewCompat.postInvalidateOnAnimation(NavigationSlidingTabs.this);

            if (mCallbackPageChangeListener != null) {
                mCallbackPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            if (mCallbackPageChangeListener != null) {
                mCallbackPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Only the idle state ends sliding; dragging and settling keep interpolation on.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                onScrollingStopped();
            }

            if (mCallbackPageChangeListener != null) {
                mCallbackPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onChanged() {
            if (mTabs != null) {
                // Waits for the rebuilt tab views to be laid out, since their left edges are not
                // known until then.
                mTabs.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }

        @Override
        public void onGlobalLayout() {
            // Removes itself first, so the snap happens once per data change and not on every
            // later layout.
            ViewUtils.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
            // On data set changed event scroll position to current item
            // as it is highly unlikely it is the same as before
            onScrollingStopped();
        }

        private void onScrollingStopped() {
            mSliding = false;
            scrollToCurrent();
        }
    }
}
