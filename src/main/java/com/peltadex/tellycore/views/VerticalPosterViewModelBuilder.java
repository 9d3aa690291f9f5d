/*
 * Declares the chainable setters that configure one VerticalPosterView row for an Epoxy
 * controller, and VerticalPosterViewModel_ implements them. Each call returns the builder so the
 * next call can follow. The posters list must be set before the model is added. Title,
 * isHiddenTitle and onPosterClicked are optional.
 */
package com.peltadex.tellycore.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Builder for the Epoxy model of {@link VerticalPosterView}.
 */
public interface VerticalPosterViewModelBuilder {

    /**
     * The id overloads build the row's Epoxy identity from longs, char sequences or a mix of the
     * two.
     */
    VerticalPosterViewModelBuilder id(long id);

    VerticalPosterViewModelBuilder id(long id1, long id2);

    VerticalPosterViewModelBuilder id(CharSequence id);

    VerticalPosterViewModelBuilder id(CharSequence key, long id);

    VerticalPosterViewModelBuilder id(CharSequence key1, CharSequence... keys);

    VerticalPosterViewModelBuilder id(Number... ids);

    /**
     * Forwarded to VerticalPosterView.setIsHiddenTitle when the model is bound.
     */
    VerticalPosterViewModelBuilder isHiddenTitle(boolean isHiddenTitle);

    VerticalPosterViewModelBuilder layout(int layoutRes);

    VerticalPosterViewModelBuilder onBind(OnModelBoundListener<VerticalPosterViewModel_, VerticalPosterView> listener);

    /**
     * Receives the clicked poster's id; null leaves clicks without effect.
     */
    VerticalPosterViewModelBuilder onPosterClicked(Function1<? super String, Unit> onPosterClicked);

    VerticalPosterViewModelBuilder onUnbind(OnModelUnboundListener<VerticalPosterViewModel_, VerticalPosterView> listener);

    VerticalPosterViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VerticalPosterViewModel_, VerticalPosterView> listener);

    VerticalPosterViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VerticalPosterViewModel_, VerticalPosterView> listener);

    VerticalPosterViewModelBuilder posters(List<VerticalPosterRecyclerView.PosterModel> posters);

    VerticalPosterViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The title overloads store a string resource, a resource with format arguments, or plain
     * text, and the text is resolved with the view's Context only at bind time.
     */
    VerticalPosterViewModelBuilder title(int stringRes);

    VerticalPosterViewModelBuilder title(int stringRes, Object... args);

    VerticalPosterViewModelBuilder title(CharSequence title);

    /**
     * Picks the plural form of quantityRes for quantity and formats it with args.
     */
    VerticalPosterViewModelBuilder titleQuantityRes(int quantityRes, int quantity, Object... args);
}
