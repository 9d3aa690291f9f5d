/*
 * A horizontal carousel that wraps any adapter it is given in a CyclicAdapter, snaps to single
 * items, and reports which real item is showing. Each scroll runs computeVisibleItemIndex, which
 * picks a position from the layout manager and hands it to visibleItemUpdated; that method stores
 * it and calls the registered callback with the position reduced modulo the actual item count.
 * scrollToItem, autoScrollToNextItem and every intercepted touch restart the shared
 * AutoScrollTimer. setModels jumps far into the cyclic range so that there is room to scroll both
 * ways.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.peltadex.home.presentation.CyclicAdapter;

import java.util.List;

public final class HeaderCarousel extends ThumbnailsCarousel {

  /**
   * The timer is restarted after a manual jump, after an auto-advance and on every intercepted
   * touch.
   */
  private AutoScrollTimer mAutoScrollTimer = new AutoScrollTimer(this);
  /**
   * Position in the cyclic adapter, not the real item index; it is reduced modulo the actual item
   * count before any callback sees it.
   */
  private int mVisibleItemIndex;

  // Position of the last item that was seen completely visible
  private int mLastCompleteVisibleItem;

  /**
   * Receives the real item index; while it is null, index changes are only logged.
   */
  private kotlin.jvm.functions.Function1<? super Integer, ?> mVisibleItemCallback;

  @Override
  protected Carousel.SnapHelperFactory getSnapHelperFactory() {
    // LinearSnapHelper makes the list settle with one item aligned after a fling.
    return new Carousel.SnapHelperFactory() {
      @Override
      public SnapHelper buildSnapHelper(Context context) {
        return new LinearSnapHelper();
      }
    };
  }

  public final void scrollToItem(int item) {
    scrollToPosition(item);
    mAutoScrollTimer.restartTimer();
  }

  public final void autoScrollToNextItem() {
    // A hidden carousel does not advance, but the timer is still restarted below.
    if (isShown()) {
      smoothScrollToPosition(mVisibleItemIndex + 1);
    }
    mAutoScrollTimer.restartTimer();
  }

  /**
   * The current item is reported at once, because visibleItemUpdated only notifies when the index
   * changes.
   */
  public final void onVisibleItemChanged(kotlin.jvm.functions.Function1<? super Integer, ?> callback) {
    mVisibleItemCallback = callback;

    computeVisibleItemIndex();

    if (callback != null) {
      int index = mVisibleItemIndex;

      RecyclerView.Adapter adapter = getAdapter();

      if (!(adapter instanceof CyclicAdapter)) {
        adapter = null;
      }

      CyclicAdapter cyclicAdapter = (CyclicAdapter) adapter;

      // A fallback of 1 leaves the index unchanged when the adapter is not cyclic; with 5 actual
      // items, position 502 reports item 2.
      int actualItems = cyclicAdapter == null ? 1 : cyclicAdapter.getActualItemCount();
      callback.invoke(index % actualItems);
    }
  }

  /**
   * Prefers the first completely visible item and remembers it. Mid-scroll, when no item is fully
   * visible, it uses the first visible item if that lies before the remembered one, which means
   * scrolling backward. Otherwise it uses the last visible item if that lies after the remembered
   * one, and failing both it keeps the remembered item. With 10 remembered, visible 9–10 gives 9
   * and visible 10–11 gives 11.
   */
  private void computeVisibleItemIndex() {
    int index = mLastCompleteVisibleItem;
    final RecyclerView.LayoutManager layoutManager = getLayoutManager();

    LinearLayoutManager manager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null);
    final Integer firstCompletelyVisibleItem = manager == null ? null : manager.findFirstCompletelyVisibleItemPosition();

    // -1 is what the layout manager returns when no item matches.
    if (firstCompletelyVisibleItem == null || firstCompletelyVisibleItem == -1) {
      Integer firstItem = manager == null ? null : manager.findFirstVisibleItemPosition();
      Integer lastItem = manager == null ? null : manager.findLastVisibleItemPosition();

      if (firstItem == null || firstItem == -1 || firstItem >= mLastCompleteVisibleItem) {

        if (lastItem != null && lastItem != -1 && lastItem > mLastCompleteVisibleItem) {
          index = lastItem;
        }
      }
      else {
        index = firstItem;
      }
    }
    else {
      mLastCompleteVisibleItem = firstCompletelyVisibleItem;
      index = mLastCompleteVisibleItem;
    }

    visibleItemUpdated(index);
  }

  @Override
  public void setModels(List<? extends EpoxyModel<?>> models) {
    super.setModels(models);

    final RecyclerView.Adapter adapter = getAdapter();
    final CyclicAdapter cyclicAdapter = (CyclicAdapter) (adapter instanceof CyclicAdapter ? adapter : null);

    int actualItems = cyclicAdapter == null ? 0 : cyclicAdapter.getActualItemCount();
    // Offsets the current position by 100 full cycles so that backward scrolling has room; index 2
    // with 5 items scrolls to 502.
    scrollToPosition(mVisibleItemIndex + actualItems * 100);
  }

  private void visibleItemUpdated(int position) {
    // Repeated scroll events for the same position neither log nor call the callback again.
    if (position != mVisibleItemIndex) {
      HeaderCarouselKt.logger.debug(new IndexChangedMessage(position));

      mVisibleItemIndex = position;

      if (mVisibleItemCallback != null) {
        int index = mVisibleItemIndex;

        RecyclerView.Adapter adapter = getAdapter();

        if (!(adapter instanceof CyclicAdapter)) {
          adapter = null;
        }

        final CyclicAdapter cyclicAdapter = (CyclicAdapter) adapter;

        int actualItems = cyclicAdapter == null ? 1 : cyclicAdapter.getActualItemCount();
        mVisibleItemCallback.invoke(index % actualItems);
      }
    }
  }

  @Override
  public void setAdapter(final RecyclerView.Adapter adapter) {
    // Every adapter is wrapped, so the CyclicAdapter casts elsewhere hold whenever an adapter has
    // been set.
    CyclicAdapter cyclicAdapter = new CyclicAdapter(adapter);

    super.setAdapter(cyclicAdapter);
  }

  /**
   * Constructor used when instantiating views in Java code. Additional configuration can be done
   * after the view is constructed.
   */
  public HeaderCarousel(Context context) {
    this(context, null);
  }

  /**
   * Default constructor when inflating views from XML. This allows setting default attributes of the
   * carousel from the theme through a default style. These defaults can be overridden in XML layouts.
   */
  public HeaderCarousel(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Constructor that allows specifying base styles to use when inflating as well as using the base
   * default style as a fallback.
   */
  public HeaderCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        super.onScrolled(recyclerView, dx, dy);
        computeVisibleItemIndex();
      }
    });

    addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(
          RecyclerView rv, MotionEvent e
      ) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rv, "rv");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");

        // Returning false leaves the touch to normal scrolling, and the restart holds off
        // auto-scroll while the user interacts.
        mAutoScrollTimer.restartTimer();

        return false;
      }

      @Override
      public void onTouchEvent(
          RecyclerView rv, MotionEvent e
      ) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rv, "rv");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
      }

      @Override
      public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
      }
    });
  }
}
