/*
 * Shows a horizontal row of dots inside the LinearLayout inflated from page_indicator_item_content
 * and marks one dot as active. numberOfDots rebuilds the row and makes dot 0 active, and
 * highlightedIndex then moves the active mark, so the count has to be set first or highlighting
 * finds no dots to change. mCurrentNumberOfDots and mCurrentlyHighlighted cache the last values
 * and start at -1, so the first call with a real value always redraws.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peltadex.R;

public class PageIndicatorView extends FrameLayout {

  private int mCurrentNumberOfDots = -1;
  private LinearLayout mDotsWrapper;
  private View[] mDots;
  private int mCurrentlyHighlighted = -1;

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater lineInflater = LayoutInflater.from(context);
    View view = lineInflater.inflate(R.layout.page_indicator_item_content, this);
    View findViewById = view.findViewById(R.id.ll_pager_dots_wrapper);
    mDotsWrapper = (LinearLayout) findViewById;
  }

  /**
   * Skips null and the index that is already active; otherwise resets the old dot and marks the
   * new one. An index outside the row changes no dot but is still stored: with 3 dots,
   * highlightedIndex(5) leaves no dot active and records 5.
   */
  public final void highlightedIndex(Integer index) {
    if (index == null || mCurrentlyHighlighted == index) {
      return;
    }

    unhighlightDot(mCurrentlyHighlighted);
    highlightDot(index);
  }

  /**
   * A null or unchanged count does nothing; any other count replaces all dots and resets the
   * active dot to 0. Calling it with 4 and then with 2 leaves two dots with the first one active.
   */
  public final void numberOfDots(Integer number) {
    if (number == null || mCurrentNumberOfDots == number) {
      return;
    }

    clearDots();
    drawDots(number);
    highlightDot(0);
  }

  private void highlightDot(int index) {
    setDotBackground(index, R.drawable.ic_paging_indicator_active);
    mCurrentlyHighlighted = index;
  }


  private void unhighlightDot(int index) {
    setDotBackground(index, R.drawable.ic_paging_indicator_not_active);
  }

  /**
   * Ignores indexes outside the current dots array, including -1 and any index before the first
   * dots are drawn.
   */
  private void setDotBackground(int index, int indicatorResId2) {
    int length = mDots != null ? mDots.length : 0;
    if (index >= 0 && index < length) {
      View dot = mDots != null ? mDots[index] : null;
      if (dot != null) {
        dot.setBackgroundResource(indicatorResId2);
      }
    }
  }

  private void drawDots(int numberOfDots) {
    View[] dots = new View[numberOfDots];
    for (int i = 0; i < numberOfDots; i++) {
      View dot = createDot();
      dots[i] = dot;
    }
    int indx = 0;
    final int length = dots.length;
    while (indx < length) {
      mDotsWrapper.addView(dots[indx]);
      indx++;
    }
    mCurrentNumberOfDots = numberOfDots;
    mDots = dots;
  }

  /**
   * Each dot is a square of page_indicator_dot_size with an end margin, and starts with the normal
   * dot background rather than either indicator drawable.
   */
  private View createDot() {
    View dot = new View(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        getResources().getDimensionPixelSize(R.dimen.page_indicator_dot_size),
        getResources().getDimensionPixelSize(R.dimen.page_indicator_dot_size));
    params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.page_indicator_dot_margin));
    dot.setLayoutParams(params);
    dot.setBackgroundResource(R.drawable.paging_indicator_dot_normal);
    return dot;
  }

  private void clearDots() {
    mDotsWrapper.removeAllViews();
  }

  /**
   * These accessors read or overwrite the cached values without redrawing; overwriting them
   * changes which later numberOfDots and highlightedIndex calls are skipped.
   */
  public final int getMCurrentlyHighlighted() {
    return mCurrentlyHighlighted;
  }

  public final void setMCurrentlyHighlighted(int currentlyHighlighted) {
    mCurrentlyHighlighted = currentlyHighlighted;
  }

  public final int getMCurrentNumberOfDots() {
    return mCurrentNumberOfDots;
  }

  public final void setMCurrentNumberOfDots(int currentNumberOfDots) {
    mCurrentNumberOfDots = currentNumberOfDots;
  }
}
