/*
 * Gives an EpoxyController one builder-style function per view model, so a controller can declare
 * each row with a configuration lambda. Every function takes the same three steps: it rejects a
 * null controller or lambda, lets the lambda configure a brand-new model through that model's
 * builder interface, then adds the finished model to the controller. Nothing is kept between
 * calls, so models are added to the controller in the order the functions are called. The
 * functions differ only in which model class they create.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Holds only static functions and no fields; each takes the receiving controller as its first
 * parameter so Kotlin callers can write controller.name { ... }.
 */
public final class EpoxyModelKotlinExtensionsKt {
   /**
    * Creates a CastCrewMinViewModel_, hands it to modelInitializer and adds it to the receiver;
    * the lambda must set everything the model needs, its id included, because nothing is set after
    * it returns.
    */
   public static final void castCrewMinView(EpoxyController $this$castCrewMinView, Function1<? super CastCrewMinViewModelBuilder, Unit> modelInitializer) {
      // Both checks run before any model exists, so a null argument throws, naming the parameter
      // in the message, and nothing reaches the controller.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$castCrewMinView, "$this$castCrewMinView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      // A new instance per call means two calls never share a model; calling this twice adds two
      // separate models even if the lambdas set the same id.
      CastCrewMinViewModel_ model = new CastCrewMinViewModel_();
      // The lambda sees the model only through CastCrewMinViewModelBuilder, and its result is
      // ignored; if it throws, the model is never added.
      modelInitializer.invoke(model);
      // Adding comes last so the model is complete when it reaches the controller; for model
      // classes whose addTo also records state for debug checks, as FakeToolBarModel_ does, edits
      // made after this point can be reported by the library.
      model.addTo($this$castCrewMinView);
   }

   /**
    * Same three steps with ContinueWatchingViewModel_ and its builder interface.
    */
   public static final void continueWatchingView(EpoxyController $this$continueWatchingView, Function1<? super ContinueWatchingViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$continueWatchingView, "$this$continueWatchingView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ContinueWatchingViewModel_ model = new ContinueWatchingViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$continueWatchingView);
   }

   /**
    * Creates a FakeToolBarModel_; because its addTo also calls addWithDebugValidation, the lambda
    * is where the title and back callback have to be set, before the model is added.
    */
   public static final void fakeToolBar(EpoxyController $this$fakeToolBar, Function1<? super FakeToolBarModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$fakeToolBar, "$this$fakeToolBar");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      FakeToolBarModel_ model = new FakeToolBarModel_();
      modelInitializer.invoke(model);
      model.addTo($this$fakeToolBar);
   }

   /**
    * Same steps with HeaderCarouselModel_, configured only through HeaderCarouselModelBuilder.
    */
   public static final void headerCarousel(EpoxyController $this$headerCarousel, Function1<? super HeaderCarouselModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$headerCarousel, "$this$headerCarousel");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      HeaderCarouselModel_ model = new HeaderCarouselModel_();
      modelInitializer.invoke(model);
      model.addTo($this$headerCarousel);
   }

   public static final void homeHeader(EpoxyController $this$homeHeader, Function1<? super HomeHeaderModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$homeHeader, "$this$homeHeader");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      HomeHeaderModel_ model = new HomeHeaderModel_();
      modelInitializer.invoke(model);
      model.addTo($this$homeHeader);
   }

   public static final void homeVerticalPosterView(EpoxyController $this$homeVerticalPosterView, Function1<? super HomeVerticalPosterViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$homeVerticalPosterView, "$this$homeVerticalPosterView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      HomeVerticalPosterViewModel_ model = new HomeVerticalPosterViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$homeVerticalPosterView);
   }

   /**
    * Same steps with PageIndicatorViewModel_; the lambda decides the model's id and attributes.
    */
   public static final void pageIndicatorView(EpoxyController $this$pageIndicatorView, Function1<? super PageIndicatorViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$pageIndicatorView, "$this$pageIndicatorView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      PageIndicatorViewModel_ model = new PageIndicatorViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$pageIndicatorView);
   }

   public static final void sectionHeaderView(EpoxyController $this$sectionHeaderView, Function1<? super SectionHeaderViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$sectionHeaderView, "$this$sectionHeaderView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      SectionHeaderViewModel_ model = new SectionHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$sectionHeaderView);
   }

   public static final void thumbnailView(EpoxyController $this$thumbnailView, Function1<? super ThumbnailViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailView, "$this$thumbnailView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailViewModel_ model = new ThumbnailViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailView);
   }

   /**
    * Mirrors thumbnailView but creates ThumbnailViewTabletModel_, so the choice between the two is
    * left to the caller.
    */
   public static final void thumbnailViewTablet(EpoxyController $this$thumbnailViewTablet, Function1<? super ThumbnailViewTabletModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailViewTablet, "$this$thumbnailViewTablet");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailViewTabletModel_ model = new ThumbnailViewTabletModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailViewTablet);
   }

   public static final void thumbnailWithTitleView(EpoxyController $this$thumbnailWithTitleView, Function1<? super ThumbnailWithTitleViewModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailWithTitleView, "$this$thumbnailWithTitleView");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewModel_ model = new ThumbnailWithTitleViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleView);
   }

   public static final void thumbnailWithTitleViewLarger(EpoxyController $this$thumbnailWithTitleViewLarger, Function1<? super ThumbnailWithTitleViewLargerModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailWithTitleViewLarger, "$this$thumbnailWithTitleViewLarger");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewLargerModel_ model = new ThumbnailWithTitleViewLargerModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewLarger);
   }

   public static final void thumbnailWithTitleViewMatchWidth(EpoxyController $this$thumbnailWithTitleViewMatchWidth, Function1<? super ThumbnailWithTitleViewMatchWidthModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailWithTitleViewMatchWidth, "$this$thumbnailWithTitleViewMatchWidth");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewMatchWidthModel_ model = new ThumbnailWithTitleViewMatchWidthModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewMatchWidth);
   }

   public static final void thumbnailWithTitleViewMatchWidthLarger(EpoxyController $this$thumbnailWithTitleViewMatchWidthLarger, Function1<? super ThumbnailWithTitleViewMatchWidthLargerModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailWithTitleViewMatchWidthLarger, "$this$thumbnailWithTitleViewMatchWidthLarger");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewMatchWidthLargerModel_ model = new ThumbnailWithTitleViewMatchWidthLargerModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewMatchWidthLarger);
   }

   /**
    * Last of the same-shaped functions; supporting another model type means adding one more
    * function with these three steps.
    */
   public static final void thumbnailsCarousel(EpoxyController $this$thumbnailsCarousel, Function1<? super ThumbnailsCarouselModelBuilder, Unit> modelInitializer) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($this$thumbnailsCarousel, "$this$thumbnailsCarousel");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(modelInitializer, "modelInitializer");
      ThumbnailsCarouselModel_ model = new ThumbnailsCarouselModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailsCarousel);
   }
}
