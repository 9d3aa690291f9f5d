package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * Each function creates a new model, runs the caller's initializer on it, then adds it to the
 * receiver. Calling a function twice adds two separate models.
 */
public final class EpoxyModelKotlinExtensionsKt {
    public static final void adWrapper(v $receiver, l_2<? super AdWrapperModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$adWrapper");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        // Each call builds a fresh model, so models are never shared between calls or between
        // builds.
        AdWrapperModel_ model = new AdWrapperModel_();
        // The initializer has to run before addTo. MenuItemDetailsNewModel_ checks before binding
        // that it has not changed since it was added, so any setting made after addTo fails that
        // check.
        modelInitializer.invoke(model);
        // After addTo the model should be treated as read-only. Configure it only inside the
        // initializer.
        model.addTo($receiver);
    }

    public static final void episodeItemView(v $receiver, l_2<? super EpisodeItemViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$episodeItemView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        EpisodeItemViewModel_ model = new EpisodeItemViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    /**
     * For this row the initializer sets id, title, layout and listeners through
     * MenuItemDetailsNewModelBuilder.
     */
    public static final void menuItemDetailsNew(v $receiver, l_2<? super MenuItemDetailsNewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$menuItemDetailsNew");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        MenuItemDetailsNewModel_ model = new MenuItemDetailsNewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void tabsView(v $receiver, l_2<? super TabsViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$tabsView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        TabsViewModel_ model = new TabsViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void trailersExtrasView(v $receiver, l_2<? super TrailersExtrasViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$trailersExtrasView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        TrailersExtrasViewModel_ model = new TrailersExtrasViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoControlsView(v $receiver, l_2<? super VideoControlsViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoControlsView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoControlsViewModel_ model = new VideoControlsViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoEpisodeView(v $receiver, l_2<? super VideoEpisodeViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoEpisodeView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoEpisodeViewModel_ model = new VideoEpisodeViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoHeaderItemView(v $receiver, l_2<? super VideoHeaderItemViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoHeaderItemView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoHeaderItemViewModel_ model = new VideoHeaderItemViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoInfoLandscapeView(v $receiver, l_2<? super VideoInfoLandscapeViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoInfoLandscapeView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoInfoLandscapeViewModel_ model = new VideoInfoLandscapeViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoInfoView(v $receiver, l_2<? super VideoInfoViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoInfoView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoInfoViewModel_ model = new VideoInfoViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoLikeThisView(v $receiver, l_2<? super VideoLikeThisViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoLikeThisView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoLikeThisViewModel_ model = new VideoLikeThisViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoTrailersView(v $receiver, l_2<? super VideoTrailersViewModelBuilder, u> modelInitializer) {
        kotlin.e.b.l_2.c($receiver, "$this$videoTrailersView");
        kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
        VideoTrailersViewModel_ model = new VideoTrailersViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }
}
