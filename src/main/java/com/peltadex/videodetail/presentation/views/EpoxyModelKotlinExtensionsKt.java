/*
 * Gives an Epoxy controller one static builder call per view model type in this package, and every
 * call follows the same steps. It rejects a null controller or callback, creates a fresh generated
 * model, and lets the callback configure the model through its builder interface. It then adds the
 * model to the controller. All configuration happens inside the callback and before addTo, because
 * Epoxy's generated models check that their state has not changed once they have been added. The
 * methods share no state, so they can be called in any order, and each call appends exactly one
 * model.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EpoxyModelKotlinExtensionsKt {
    public static final void adWrapper(EpoxyController $receiver, Function1<? super AdWrapperModelBuilder, Unit> modelInitializer) {
        // Throws at once if the controller is null, so no model is created for a missing receiver;
        // the string names the parameter in the error.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$adWrapper");
        // Same check for the configuration callback, which is invoked unconditionally below.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        // A new model on every call, so calling adWrapper twice adds two models even when the two
        // callbacks are identical.
        AdWrapperModel_ model = new AdWrapperModel_();
        // The callback sees the model only through AdWrapperModelBuilder, so it can set attributes
        // and ids but cannot add the model itself; its Unit result is ignored.
        modelInitializer.invoke(model);
        // Must come after the callback: adding first and configuring afterwards would be flagged
        // by Epoxy's check that a model is not changed once added.
        model.addTo($receiver);
    }

    public static final void episodeItemView(EpoxyController $receiver, Function1<? super EpisodeItemViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$episodeItemView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        EpisodeItemViewModel_ model = new EpisodeItemViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    /**
     * The callback can set a title in several forms plus listeners; whichever title setter it
     * calls last decides the text.
     */
    public static final void menuItemDetailsNew(EpoxyController $receiver, Function1<? super MenuItemDetailsNewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$menuItemDetailsNew");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        MenuItemDetailsNewModel_ model = new MenuItemDetailsNewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void tabsView(EpoxyController $receiver, Function1<? super TabsViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$tabsView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        TabsViewModel_ model = new TabsViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void trailersExtrasView(EpoxyController $receiver, Function1<? super TrailersExtrasViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$trailersExtrasView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        TrailersExtrasViewModel_ model = new TrailersExtrasViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoControlsView(EpoxyController $receiver, Function1<? super VideoControlsViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoControlsView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoControlsViewModel_ model = new VideoControlsViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoEpisodeView(EpoxyController $receiver, Function1<? super VideoEpisodeViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoEpisodeView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoEpisodeViewModel_ model = new VideoEpisodeViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoHeaderItemView(EpoxyController $receiver, Function1<? super VideoHeaderItemViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoHeaderItemView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoHeaderItemViewModel_ model = new VideoHeaderItemViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoInfoLandscapeView(EpoxyController $receiver, Function1<? super VideoInfoLandscapeViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoInfoLandscapeView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoInfoLandscapeViewModel_ model = new VideoInfoLandscapeViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoInfoView(EpoxyController $receiver, Function1<? super VideoInfoViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoInfoView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoInfoViewModel_ model = new VideoInfoViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    public static final void videoLikeThisView(EpoxyController $receiver, Function1<? super VideoLikeThisViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoLikeThisView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoLikeThisViewModel_ model = new VideoLikeThisViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }

    /**
     * Like every method here it returns nothing; its only effect is the model appended to the
     * controller.
     */
    public static final void videoTrailersView(EpoxyController $receiver, Function1<? super VideoTrailersViewModelBuilder, Unit> modelInitializer) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "$this$videoTrailersView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
        VideoTrailersViewModel_ model = new VideoTrailersViewModel_();
        modelInitializer.invoke(model);
        model.addTo($receiver);
    }
}
