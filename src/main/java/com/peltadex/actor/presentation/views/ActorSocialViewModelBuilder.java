package com.peltadex.actor.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import java.util.List;

import kotlin.e.a.a_2;

/**
 * Each setter returns the builder so calls can chain. The click, title and hidden setters share
 * their names with the public methods of ActorSocialView.
 */
public interface ActorSocialViewModelBuilder {
    ActorSocialViewModelBuilder id(long id);

    ActorSocialViewModelBuilder id(long id, long id2);

    ActorSocialViewModelBuilder id(CharSequence key);

    ActorSocialViewModelBuilder id(CharSequence key, long id);

    ActorSocialViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ActorSocialViewModelBuilder id(Number... key);

    ActorSocialViewModelBuilder layout(int layoutRes);

    ActorSocialViewModelBuilder onBind(U<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onUnbind(W<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onVisibilityChanged(X<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder onVisibilityStateChanged(Y<ActorSocialViewModel_, ActorSocialView> listener);

    ActorSocialViewModelBuilder boutiqaatClicked(a_2<?> listener);

    ActorSocialViewModelBuilder faceBookClicked(a_2<?> listener);

    ActorSocialViewModelBuilder instagramClicked(a_2<?> listener);

    ActorSocialViewModelBuilder snapChatClicked(a_2<?> listener);

    ActorSocialViewModelBuilder twitterClicked(a_2<?> listener);

    ActorSocialViewModelBuilder youtubeClicked(a_2<?> listener);

    ActorSocialViewModelBuilder webClicked(a_2<?> listener);

    ActorSocialViewModelBuilder boutiqaatTitle(CharSequence boutiqaatTitle);

    ActorSocialViewModelBuilder boutiqaatTitle(int stringRes);

    ActorSocialViewModelBuilder boutiqaatTitle(int stringRes, Object... formatArgs);

    ActorSocialViewModelBuilder boutiqaatTitleQuantityRes(int stringRes, int quantity,
                                                          Object... formatArgs);

    ActorSocialViewModelBuilder title(CharSequence title);

    ActorSocialViewModelBuilder title(int stringRes);

    ActorSocialViewModelBuilder title(int stringRes, Object... formatArgs);

    ActorSocialViewModelBuilder titleQuantityRes(int stringRes, int quantity,
                                                 Object... formatArgs);

    /**
     * Only the keys "facebook", "twitter", "instagram", "snapchat", "youtube", "web" and
     * "boutiqaat" have an effect in ActorSocialView.setShouldHidden. Any other entry is ignored
     * there.
     */
    ActorSocialViewModelBuilder shouldHidden(List<String> shouldHidden);

    ActorSocialViewModelBuilder spanSizeOverride(
            C.b_2 spanSizeOverride);
}
