package com.peltadex.search.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.p;
import kotlin.u;

/**
 * Chainable setters for CategoryViewModel_. Each setter returns the builder so calls can be
 * chained.
 */
public interface CategoryViewModelBuilder {
  /**
   * All four title overloads write the same title attribute.
   */
  CategoryViewModelBuilder title(int titleRes);

  CategoryViewModelBuilder title(int titleRes, Object... titleFormatArgs);

  CategoryViewModelBuilder title(CharSequence titleText);

  CategoryViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... titleFormatArgs);

  CategoryViewModelBuilder slug(String slug);

  CategoryViewModelBuilder showBottomSeparator(Boolean showBottomSeparator);

  /**
   * The listener takes two String arguments and returns nothing.
   */
  CategoryViewModelBuilder clickedListener(p<? super String, ? super String, u> clickedListener);

  /**
   * The id overloads pass straight through to the base model's id methods.
   */
  CategoryViewModelBuilder id(long id);

  CategoryViewModelBuilder id(long id1, long id2);

  CategoryViewModelBuilder id(CharSequence key);

  CategoryViewModelBuilder id(CharSequence key, long id);

  CategoryViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CategoryViewModelBuilder id(Number... ids);

  CategoryViewModelBuilder layout(int layoutRes);

  CategoryViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

  CategoryViewModelBuilder onBind(U<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onUnbind(W<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityStateChanged(Y<CategoryViewModel_, CategoryView> listener);

  CategoryViewModelBuilder onVisibilityChanged(X<CategoryViewModel_, CategoryView> listener);
}
