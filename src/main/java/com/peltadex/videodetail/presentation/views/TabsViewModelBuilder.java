/*
 * Fluent setup contract for a tabs list item. Every method returns the builder so calls can be
 * chained, and TabsViewModel_ implements it by returning itself. It covers the item's identity,
 * its layout and lifecycle listeners, the two tab titles, the tab click callback and the grid span
 * override.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link com.peltadex.videodetail.presentation.views.TabsView}.
 */
public interface TabsViewModelBuilder {

  /**
   * The id overloads give the item its identity. They accept a single number, two numbers, a key,
   * a key with a number, a key with further keys, or any list of numbers.
   */
  TabsViewModelBuilder id(long id);

  TabsViewModelBuilder id(long id1, long id2);

  TabsViewModelBuilder id(CharSequence key);

  TabsViewModelBuilder id(CharSequence key, long id);

  TabsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TabsViewModelBuilder id(Number... ids);

  TabsViewModelBuilder layout(int layoutRes);

  TabsViewModelBuilder onBind(OnModelBoundListener<TabsViewModel_, TabsView> onModelBoundListener);

  TabsViewModelBuilder onUnbind(OnModelUnboundListener<TabsViewModel_, TabsView> onModelUnboundListener);

  TabsViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TabsViewModel_, TabsView> onModelVisibilityChangedListener);

  TabsViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TabsViewModel_, TabsView> onModelVisibilityStateChangedListener);

  TabsViewModelBuilder leftTitle(int leftTitleStringRes);

  /**
   * A title can be plain text, a string resource, a resource with format arguments, or a quantity
   * resource with a count. The text is only resolved later, when it is read with a Context.
   */
  TabsViewModelBuilder leftTitle(int leftTitleStringRes, Object... leftTitleFormatArgs);

  TabsViewModelBuilder leftTitle(CharSequence leftTitle);

  TabsViewModelBuilder leftTitleQuantityRes(int leftTitleStringRes, int quantity, Object... leftTitleFormatArgs);

  TabsViewModelBuilder rightTitle(int rightTitleStringRes);

  TabsViewModelBuilder rightTitle(int rightTitleStringRes, Object... rightTitleFormatArgs);

  TabsViewModelBuilder rightTitle(CharSequence rightTitle);

  TabsViewModelBuilder rightTitleQuantityRes(int rightTitleStringRes, int quantity, Object... rightTitleFormatArgs);

  /**
   * The callback receives "left" or "right" when the user switches tabs. Passing null leaves the
   * tabs switchable but with no callback.
   */
  TabsViewModelBuilder clickedListener(Function1<? super String, Unit> clickedListener);

  TabsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
