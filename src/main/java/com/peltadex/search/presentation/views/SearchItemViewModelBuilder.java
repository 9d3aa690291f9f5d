/*
 * Declares the chainable setters for a search result item model, each returning the builder so
 * calls chain. Beyond the shared Epoxy setters for id, layout, listeners and span size, it carries
 * title and genres text, an image string, an item id string and a click callback.
 */
package com.peltadex.search.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SearchItemViewModelBuilder {
    /**
     * The callback receives two String values and returns Unit, so a Kotlin lambda taking two
     * strings fits it directly.
     */
    SearchItemViewModelBuilder clickedListener(Function2<? super String, ? super String, Unit> clickedListener);

    /**
     * Genres, like title, accepts a string resource, a formatted resource with arguments, literal
     * text or a plural resource picked by quantity.
     */
    SearchItemViewModelBuilder genres(int stringRes);

    SearchItemViewModelBuilder genres(int stringRes, Object... formatArgs);

    SearchItemViewModelBuilder genres(CharSequence genres);

    SearchItemViewModelBuilder genresQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    SearchItemViewModelBuilder id(long id);

    SearchItemViewModelBuilder id(long id1, long id2);

    SearchItemViewModelBuilder id(CharSequence key);

    SearchItemViewModelBuilder id(CharSequence key, long id);

    SearchItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchItemViewModelBuilder id(Number... ids);

    /**
     * Image and item id are plain strings with no resource overloads.
     */
    SearchItemViewModelBuilder image(String image);

    SearchItemViewModelBuilder itemId(String itemId);

    SearchItemViewModelBuilder layout(int layoutRes);

    SearchItemViewModelBuilder onBind(OnModelBoundListener<SearchItemViewModel_, SearchItemView> listener);

    SearchItemViewModelBuilder onUnbind(OnModelUnboundListener<SearchItemViewModel_, SearchItemView> listener);

    SearchItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchItemViewModel_, SearchItemView> listener);

    SearchItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchItemViewModel_, SearchItemView> listener);

    SearchItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    SearchItemViewModelBuilder title(int stringRes);

    SearchItemViewModelBuilder title(int stringRes, Object... formatArgs);

    SearchItemViewModelBuilder title(CharSequence title);

    SearchItemViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
