/*
 * Defines the chainable setters a caller uses to configure a fake-toolbar model inside the
 * fakeToolBar lambda; FakeToolBarModel_ implements each one and returns itself. The four title
 * methods all write the same title, so the last one called wins, and backClicked supplies the
 * callback handed to FakeToolBar at bind.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface FakeToolBarModelBuilder {
   FakeToolBarModelBuilder id(long id);

   FakeToolBarModelBuilder id(long id1, long id2);

   FakeToolBarModelBuilder id(CharSequence id);

   FakeToolBarModelBuilder id(CharSequence key, long id);

   /**
    * The id overloads let a model's identity be built from numbers, strings or a mix of the two;
    * the base model turns whichever form is used into its single id.
    */
   FakeToolBarModelBuilder id(CharSequence id, CharSequence... otherIds);

   FakeToolBarModelBuilder id(Number... ids);

   FakeToolBarModelBuilder layout(int layoutRes);

   FakeToolBarModelBuilder onBind(OnModelBoundListener<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onUnbind(OnModelUnboundListener<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

   FakeToolBarModelBuilder title(int stringRes);

   FakeToolBarModelBuilder title(int stringRes, Object... formatArgs);

   FakeToolBarModelBuilder title(CharSequence title);

   FakeToolBarModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

   FakeToolBarModelBuilder backClicked(Function0<?> backClicked);
}
