package com.peltadex.tellycore.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import java.util.List;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * Builder for the Epoxy model of {@link VerticalPosterView}.
 */
public interface VerticalPosterViewModelBuilder {

    /**
     * Each id overload and setter returns the builder, so calls can be chained.
     */
    VerticalPosterViewModelBuilder id(long id);

    VerticalPosterViewModelBuilder id(long id1, long id2);

    VerticalPosterViewModelBuilder id(CharSequence id);

    VerticalPosterViewModelBuilder id(CharSequence key, long id);

    VerticalPosterViewModelBuilder id(CharSequence key1, CharSequence... keys);

    VerticalPosterViewModelBuilder id(Number... ids);

    /**
     * Defaults to false when never called.
     */
    VerticalPosterViewModelBuilder isHiddenTitle(boolean isHiddenTitle);

    VerticalPosterViewModelBuilder layout(int layoutRes);

    VerticalPosterViewModelBuilder onBind(U<VerticalPosterViewModel_, VerticalPosterView> listener);

    /**
     * The listener receives the clicked poster's id, and only for posters whose id is non-null.
     */
    VerticalPosterViewModelBuilder onPosterClicked(l_2<? super String, u> onPosterClicked);

    VerticalPosterViewModelBuilder onUnbind(W<VerticalPosterViewModel_, VerticalPosterView> listener);

    VerticalPosterViewModelBuilder onVisibilityChanged(X<VerticalPosterViewModel_, VerticalPosterView> listener);

    VerticalPosterViewModelBuilder onVisibilityStateChanged(Y<VerticalPosterViewModel_, VerticalPosterView> listener);

    /**
     * Required: adding the model fails unless this was called, and the implementation rejects
     * null.
     */
    VerticalPosterViewModelBuilder posters(List<VerticalPosterRecyclerView.PosterModel> posters);

    VerticalPosterViewModelBuilder spanSizeOverride(C.b_2 spanSizeCallback);

    VerticalPosterViewModelBuilder title(int stringRes);

    VerticalPosterViewModelBuilder title(int stringRes, Object... args);

    VerticalPosterViewModelBuilder title(CharSequence title);

    VerticalPosterViewModelBuilder titleQuantityRes(int quantityRes, int quantity, Object... args);
}
