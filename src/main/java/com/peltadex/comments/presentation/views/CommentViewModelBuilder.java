/*
 * Declares the chaining setters for an Epoxy model that renders a CommentView. Every method
 * returns the builder so calls can be chained, covering listeners, ids, layout, span size and the
 * four comment fields. userName and comment each accept a plain CharSequence, a string resource, a
 * formatted resource, or a plural resource with a quantity.
 */
package com.peltadex.comments.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CommentViewModelBuilder {

    CommentViewModelBuilder onBind(OnModelBoundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onUnbind(OnModelUnboundListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> listener);

    CommentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommentViewModel_, CommentView> listener);

    /**
     * The id overloads give several ways to form the model id: one long, two longs, a key string,
     * a key with a number, several keys, or several numbers.
     */
    CommentViewModelBuilder id(long id);

    CommentViewModelBuilder id(long id1, long id2);

    CommentViewModelBuilder id(CharSequence key);

    CommentViewModelBuilder id(CharSequence key, long id);

    CommentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CommentViewModelBuilder id(Number... ids);

    CommentViewModelBuilder layout(int layoutRes);

    CommentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    CommentViewModelBuilder userName(CharSequence userName);

    CommentViewModelBuilder userName(int stringRes);

    CommentViewModelBuilder userName(int stringRes, Object... formatArgs);

    CommentViewModelBuilder userNameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    CommentViewModelBuilder comment(CharSequence comment);

    CommentViewModelBuilder comment(int stringRes);

    CommentViewModelBuilder comment(int stringRes, Object... formatArgs);

    CommentViewModelBuilder commentQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * time is a boxed Long, matching CommentView.setTime, which shows an empty string for null.
     */
    CommentViewModelBuilder time(Long time);

    CommentViewModelBuilder profileImageUrl(String profileImageUrl);
}
