package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.a_2;

/**
 * Every setter returns the builder so that calls can be chained inside an initializer.
 */
public interface FakeToolBarModelBuilder {
   FakeToolBarModelBuilder id(long id);

   FakeToolBarModelBuilder id(long id1, long id2);

   FakeToolBarModelBuilder id(CharSequence id);

   FakeToolBarModelBuilder id(CharSequence key, long id);

   FakeToolBarModelBuilder id(CharSequence id, CharSequence... otherIds);

   FakeToolBarModelBuilder id(Number... ids);

   FakeToolBarModelBuilder layout(int layoutRes);

   FakeToolBarModelBuilder onBind(U<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onUnbind(W<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onVisibilityChanged(X<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder onVisibilityStateChanged(Y<FakeToolBarModel_, FakeToolBar> listener);

   FakeToolBarModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

   /**
    * All title overloads, including titleQuantityRes, write into the same title attribute.
    */
   FakeToolBarModelBuilder title(int stringRes);

   FakeToolBarModelBuilder title(int stringRes, Object... formatArgs);

   FakeToolBarModelBuilder title(CharSequence title);

   FakeToolBarModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

   /**
    * This callback is compared by presence only when models are diffed, not by identity.
    */
   FakeToolBarModelBuilder backClicked(a_2<?> backClicked);
}
