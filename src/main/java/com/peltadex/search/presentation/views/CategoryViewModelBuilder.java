/*
 * Fluent setter contract for a category row model, implemented by CategoryViewModel_; every method
 * returns the builder so calls can be chained before the model is added to a controller.
 */
package com.peltadex.search.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface CategoryViewModelBuilder {
  /**
   * The three title forms and titleQuantityRes all write one title value in CategoryViewModel_, so
   * the last call wins; resource forms become text only at bind time, using the view's context.
   */
  CategoryViewModelBuilder title(int titleRes);

  CategoryViewModelBuilder title(int titleRes, Object... titleFormatArgs);

  CategoryViewModelBuilder title(CharSequence titleText);

  CategoryViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... titleFormatArgs);

  CategoryViewModelBuilder slug(String slug);

  CategoryViewModelBuilder showBottomSeparator(Boolean showBottomSeparator);

  /**
   * The listener takes two strings and returns Unit; the model hands it to the view unchanged.
   */
  CategoryViewModelBuilder clickedListener(Function2<? super String, ? super String, Unit> clickedListener);

  CategoryViewModelBuilder id(long id);

  CategoryViewModelBuilder id(long id1, long id2);

  CategoryViewModelBuilder id(CharSequence key);

  CategoryViewModelBuilder id(CharSequence key, long id);

  CategoryViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CategoryViewModelBuilder id(Number... ids);

  CategoryViewModelBuilder layout(int layoutRes);

  CategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CategoryViewModelBuilder onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener);
}
