package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.p;
import kotlin.u;

/**
 * Chainable setters for ThumbnailWithTitleViewModel_. Each call returns the builder, so the calls
 * can follow one another in one expression. The bind, unbind and visibility listeners are typed to
 * that model and ThumbnailWithTitleView, not to the match-width model.
 */
public interface ThumbnailWithTitleViewModelBuilder {
    ThumbnailWithTitleViewModelBuilder id(long id);

    ThumbnailWithTitleViewModelBuilder id(long id1, long id2);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key, long id);

    ThumbnailWithTitleViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ThumbnailWithTitleViewModelBuilder id(Number... ids);

    ThumbnailWithTitleViewModelBuilder layout(int layoutRes);

    ThumbnailWithTitleViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

    ThumbnailWithTitleViewModelBuilder thumbnailId(String thumbnailId);

    ThumbnailWithTitleViewModelBuilder image(String image);

    /**
     * The listener receives two String arguments.
     */
    ThumbnailWithTitleViewModelBuilder clickedListener(
            p<? super String, ? super String, u> clickedListener);

    ThumbnailWithTitleViewModelBuilder title(CharSequence title);

    ThumbnailWithTitleViewModelBuilder title(int stringRes);

    ThumbnailWithTitleViewModelBuilder title(int stringRes, Object... formatArgs);

    /**
     * quantity picks the plural form from pluralRes. formatArgs fill the chosen string.
     */
    ThumbnailWithTitleViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    ThumbnailWithTitleViewModelBuilder onBind(
            U<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onUnbind(W<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onVisibilityStateChanged(
            Y<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);

    ThumbnailWithTitleViewModelBuilder onVisibilityChanged(
            X<ThumbnailWithTitleViewModel_, ThumbnailWithTitleView> listener);
}
