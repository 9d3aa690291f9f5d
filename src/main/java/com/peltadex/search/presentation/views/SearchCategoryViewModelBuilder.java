/*
 * Declares the chainable setters a caller uses to configure a search category model; each returns
 * the builder so calls can be chained, and SearchCategoryViewModel_ implements them.
 */
package com.peltadex.search.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SearchCategoryViewModelBuilder {
    /**
     * The id overloads build the model id from numbers or character keys.
     */
    SearchCategoryViewModelBuilder id(long id);

    SearchCategoryViewModelBuilder id(long id1, long id2);

    SearchCategoryViewModelBuilder id(CharSequence key);

    SearchCategoryViewModelBuilder id(CharSequence key, long id);

    SearchCategoryViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchCategoryViewModelBuilder id(Number... ids);

    SearchCategoryViewModelBuilder layout(int layoutRes);

    SearchCategoryViewModelBuilder onBind(OnModelBoundListener<SearchCategoryViewModel_, SearchCategoryView> listener);

    SearchCategoryViewModelBuilder onUnbind(OnModelUnboundListener<SearchCategoryViewModel_, SearchCategoryView> listener);

    SearchCategoryViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchCategoryViewModel_, SearchCategoryView> listener);

    SearchCategoryViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchCategoryViewModel_, SearchCategoryView> listener);

    SearchCategoryViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The four title overloads are alternative ways to give one title: a string resource, a
     * resource with format arguments, literal text, or a plural resource chosen by quantity; in
     * SearchCategoryViewModel_ any of them satisfies the title check in addTo.
     */
    SearchCategoryViewModelBuilder title(int stringRes);

    SearchCategoryViewModelBuilder title(int stringRes, Object... formatArgs);

    SearchCategoryViewModelBuilder title(CharSequence title);

    SearchCategoryViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
