/*
 * Fluent setter surface of the help item Epoxy model: every method returns the builder so calls
 * can chain. HelpItemViewModel_ implements it by returning itself. The helpItemView extension
 * exposes only this interface to its initializer, which configures a model before it is added to a
 * controller.
 */
package com.peltadex.account.presentation.help.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface HelpItemViewModelBuilder {
    /**
     * The id overloads derive the model id from numbers, text keys, or a key plus a number, and
     * Epoxy uses that id to match items across rebuilds.
     */
    HelpItemViewModelBuilder id(long id);

    HelpItemViewModelBuilder id(long id1, long id2);

    HelpItemViewModelBuilder id(CharSequence key);

    HelpItemViewModelBuilder id(CharSequence key, long id);

    HelpItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HelpItemViewModelBuilder id(Number... ids);

    HelpItemViewModelBuilder layout(int layoutRes);

    HelpItemViewModelBuilder onBind(OnModelBoundListener<HelpItemViewModel_, HelpItemView> onModelBoundListener);

    HelpItemViewModelBuilder onClicked(Function1<? super String, Unit> callback);

    HelpItemViewModelBuilder onUnbind(OnModelUnboundListener<HelpItemViewModel_, HelpItemView> onModelUnboundListener);

    HelpItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityChangedListener);

    HelpItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HelpItemViewModel_, HelpItemView> onModelVisibilityStateChangedListener);

    HelpItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The title overloads accept plain text, a string resource, a formatted resource or a plural
     * resource; whichever is called last replaces the earlier value.
     */
    HelpItemViewModelBuilder title(int stringRes);

    HelpItemViewModelBuilder title(int stringRes, Object... formatArgs);

    HelpItemViewModelBuilder title(CharSequence title);

    HelpItemViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
