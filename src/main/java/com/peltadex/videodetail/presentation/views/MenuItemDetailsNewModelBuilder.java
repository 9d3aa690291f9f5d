/*
 * Configuration surface handed to the menuItemDetailsNew callback, implemented by
 * MenuItemDetailsNewModel_, and every setter returns the builder so calls chain.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuItemDetailsNewModelBuilder {

    /**
     * The id overloads set Epoxy's model id, which identifies this row across rebuilds.
     */
    MenuItemDetailsNewModelBuilder id(long p0);

    MenuItemDetailsNewModelBuilder id(long p0, long p1);

    MenuItemDetailsNewModelBuilder id(CharSequence p0);

    MenuItemDetailsNewModelBuilder id(CharSequence p0, long p1);

    MenuItemDetailsNewModelBuilder id(CharSequence p0, CharSequence... p1);

    MenuItemDetailsNewModelBuilder id(Number... p0);

    MenuItemDetailsNewModelBuilder layout(int p0);

    /**
     * The implementation compares listeners only by presence, so replacing one non-null listener
     * with another is not seen as a change.
     */
    MenuItemDetailsNewModelBuilder onBind(OnModelBoundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> p0);

    MenuItemDetailsNewModelBuilder onUnbind(OnModelUnboundListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> p0);

    MenuItemDetailsNewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> p0);

    MenuItemDetailsNewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MenuItemDetailsNewModel_, MenuItemDetailsNew> p0);

    MenuItemDetailsNewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Four ways to set one title: a resource, a formatted resource, plain text, or a plural
     * resource; the last call wins.
     */
    MenuItemDetailsNewModelBuilder title(int p0);

    MenuItemDetailsNewModelBuilder title(int p0, Object... p1);

    MenuItemDetailsNewModelBuilder title(CharSequence p0);

    MenuItemDetailsNewModelBuilder titleQuantityRes(int p0, int p1, Object... p2);
}
