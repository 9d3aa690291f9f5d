package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ContinueWatchingViewModel_ ContinueWatchingViewModel_}.
 */
public interface ContinueWatchingViewModelBuilder {

    /**
     * @param mixed Add multiple values at once to the model id hash.
     */
    ContinueWatchingViewModelBuilder id(Number... mixed);

    /**
     * @param id A default id used for the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ContinueWatchingViewModelBuilder id(long id);

    /**
     * @param key Adds an integer to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ContinueWatchingViewModelBuilder id(long key, long secondaryKey);

    /**
     * @param id A default id used for the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ContinueWatchingViewModelBuilder id(CharSequence id);

    /**
     * @param key Adds an integer to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ContinueWatchingViewModelBuilder id(CharSequence key, long id);

    /**
     * @param key Adds strings to identify the model.
     * @see com.airbnb.epoxy.EpoxyModel#id(long)
     */
    ContinueWatchingViewModelBuilder id(CharSequence key, CharSequence... other);

    /**
     * @param layoutRes Layout resource for the default view.
     */
    ContinueWatchingViewModelBuilder layout(int layoutRes);

    /**
     * @param poster URL of poster
     */
    ContinueWatchingViewModelBuilder poster(String poster);

    /**
     * @param contentId Id of the content
     */
    ContinueWatchingViewModelBuilder contentId(String contentId);

    /**
     * @param title Text for the title label
     */
    ContinueWatchingViewModelBuilder title(CharSequence title);

    /**
     * @param title Text for the title label
     */
    ContinueWatchingViewModelBuilder title(int title);

    /**
     * @param title Text for the title label
     */
    ContinueWatchingViewModelBuilder title(int title, Object... formatArgs);

    /**
     * @param title Text for the title label
     */
    ContinueWatchingViewModelBuilder titleQuantityRes(int title, int quantity,
                                                      Object... formatArgs);

    /**
     * @param subtitle Text for subtitle label
     */
    ContinueWatchingViewModelBuilder subtitle(CharSequence subtitle);

    /**
     * @param subtitle Text for subtitle label
     */
    ContinueWatchingViewModelBuilder subtitle(int subtitle);

    /**
     * @param subtitle Text for subtitle label
     */
    ContinueWatchingViewModelBuilder subtitle(int subtitle, Object... formatArgs);

    /**
     * @param subtitle Text for subtitle label
     */
    ContinueWatchingViewModelBuilder subtitleQuantityRes(int subtitle, int quantity,
                                                         Object... formatArgs);

    /**
     * @param time Time already watched
     */
    ContinueWatchingViewModelBuilder time(int time);

    /**
     * @param callback Click callback for this item
     */
    ContinueWatchingViewModelBuilder onClicked(Function1<? super String, Unit> callback);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    ContinueWatchingViewModelBuilder onBind(OnModelBoundListener<ContinueWatchingViewModel_, ContinueWatchingView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    ContinueWatchingViewModelBuilder onUnbind(OnModelUnboundListener<ContinueWatchingViewModel_, ContinueWatchingView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    ContinueWatchingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContinueWatchingViewModel_, ContinueWatchingView> listener);

    /**
     * Gets called for a particular event in the view lifecycle.
     */
    ContinueWatchingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContinueWatchingViewModel_, ContinueWatchingView> listener);

    /**
     * @param spanSizeCallback A callback that gives the span size override for this model.
     */
    ContinueWatchingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
