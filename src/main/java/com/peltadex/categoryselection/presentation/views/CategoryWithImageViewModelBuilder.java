/*
 * Declares the chained setters for a category-with-image list model, each returning the builder so
 * calls can be strung together. CategoryWithImageViewModel_ implements every one of them. The
 * attribute setters (image, itemSelected, slug, title, clickedListener) store values that are
 * later pushed onto CategoryWithImageView at bind time. The id, layout, listener and span methods
 * configure the Epoxy model itself.
 */
package com.peltadex.categoryselection.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Builder for the Epoxy model of a category item with an image.
 */
public interface CategoryWithImageViewModelBuilder {

    CategoryWithImageViewModelBuilder image(String image);

    CategoryWithImageViewModelBuilder itemSelected(boolean itemSelected);

    CategoryWithImageViewModelBuilder slug(String slug);

    /**
     * The listener takes two String arguments and returns Unit; the model hands it to the view on
     * bind and removes it from the view on unbind.
     */
    CategoryWithImageViewModelBuilder clickedListener(kotlin.jvm.functions.Function2<? super String, ? super String, Unit> clickedListener);

    CategoryWithImageViewModelBuilder id(CharSequence key);

    CategoryWithImageViewModelBuilder id(long id);

    CategoryWithImageViewModelBuilder id(CharSequence key, long id);

    CategoryWithImageViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CategoryWithImageViewModelBuilder id(Number... ids);

    CategoryWithImageViewModelBuilder layout(int layoutRes);

    CategoryWithImageViewModelBuilder onBind(OnModelBoundListener<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onUnbind(OnModelUnboundListener<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CategoryWithImageViewModelBuilder id(long id1, long id2);

    /**
     * All title forms keep a literal text, a string resource or a formatted resource unresolved
     * until a Context is available at bind time.
     */
    CategoryWithImageViewModelBuilder title(int stringRes);

    CategoryWithImageViewModelBuilder title(int stringRes, Object... formatArgs);

    CategoryWithImageViewModelBuilder title(CharSequence title);

    CategoryWithImageViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
