/*
 * Fluent builder contract for an Epoxy model bound to ActorSocialView, where every method returns
 * the builder so calls can be chained. Identity, layout and lifecycle methods come first. These
 * are followed by one method per ActorSocialView click hook, and text setters with string-resource
 * and plural overloads. The list of hidden links and a grid span override come last. The
 * view-specific methods mirror the public setters of ActorSocialView by name.
 */
package com.peltadex.actor.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface ActorSocialViewModelBuilder {
    ActorSocialViewModelBuilder id(long id);

    ActorSocialViewModelBuilder id(long id, long id2);

    ActorSocialViewModelBuilder id(CharSequence key);

    ActorSocialViewModelBuilder id(CharSequence key, long id);

    /**
     * Combines a primary key with any number of further keys to form the model id.
     */
    ActorSocialViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ActorSocialViewModelBuilder id(Number... key);

    ActorSocialViewModelBuilder layout(int layoutRes);

    /**
     * The listener type parameters tie each callback to ActorSocialViewModel_ and the
     * ActorSocialView it is bound to.
     */
    ActorSocialViewModelBuilder onBind(OnModelBoundListener<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onUnbind(OnModelUnboundListener<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActorSocialViewModel_, ActorSocialView> listener);

    /**
     * Mirrors ActorSocialView.boutiqaatClicked, which wires one listener to both the name and the
     * title views.
     */
    ActorSocialViewModelBuilder boutiqaatClicked(Function0<?> listener);

    ActorSocialViewModelBuilder faceBookClicked(Function0<?> listener);

    ActorSocialViewModelBuilder instagramClicked(Function0<?> listener);

    ActorSocialViewModelBuilder snapChatClicked(Function0<?> listener);

    ActorSocialViewModelBuilder twitterClicked(Function0<?> listener);

    ActorSocialViewModelBuilder youtubeClicked(Function0<?> listener);

    ActorSocialViewModelBuilder webClicked(Function0<?> listener);

    ActorSocialViewModelBuilder boutiqaatTitle(CharSequence boutiqaatTitle);

    ActorSocialViewModelBuilder boutiqaatTitle(int stringRes);

    ActorSocialViewModelBuilder boutiqaatTitle(int stringRes, Object... formatArgs);

    /**
     * Takes a plural string resource whose form is chosen by quantity and then formatted with
     * formatArgs.
     */
    ActorSocialViewModelBuilder boutiqaatTitleQuantityRes(int stringRes, int quantity,
                                                          Object... formatArgs);

    ActorSocialViewModelBuilder title(CharSequence title);

    ActorSocialViewModelBuilder title(int stringRes);

    ActorSocialViewModelBuilder title(int stringRes, Object... formatArgs);

    ActorSocialViewModelBuilder titleQuantityRes(int stringRes, int quantity,
                                                 Object... formatArgs);

    /**
     * Uses the keys understood by ActorSocialView.setShouldHidden, which are exact lower-case
     * names such as "twitter" or "boutiqaat".
     */
    ActorSocialViewModelBuilder shouldHidden(List<String> shouldHidden);

    /**
     * Lets a grid layout give this row a span other than its default.
     */
    ActorSocialViewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
