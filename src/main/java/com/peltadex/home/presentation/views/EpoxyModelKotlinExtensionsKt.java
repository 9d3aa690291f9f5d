package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.v;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * Each function here has the same three steps: create a fresh model, run the caller's initializer
 * on it, then add it to the receiver. Every call builds a new model, so no model is shared between
 * two additions.
 */
public final class EpoxyModelKotlinExtensionsKt {
   /**
    * The initializer only sees the builder interface, so callers configure the model through its
    * chained setters.
    */
   public static final void castCrewMinView(v $this$castCrewMinView, l_2<? super CastCrewMinViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$castCrewMinView, "$this$castCrewMinView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      // A new instance per call means one call's settings never leak into another's, even when the
      // same initializer is reused.
      CastCrewMinViewModel_ model = new CastCrewMinViewModel_();
      // The initializer runs before addTo so the model is added fully configured. For
      // FakeToolBarModel_, addTo runs a debug validation, and handlePreBind and handlePostBind
      // check that state has not changed since the model was added. Changes made after this point
      // would be flagged.
      modelInitializer.invoke(model);
      // The model is added exactly once per call. Calling the function twice with the same
      // initializer adds two separate models.
      model.addTo($this$castCrewMinView);
   }

   public static final void continueWatchingView(v $this$continueWatchingView, l_2<? super ContinueWatchingViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$continueWatchingView, "$this$continueWatchingView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ContinueWatchingViewModel_ model = new ContinueWatchingViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$continueWatchingView);
   }

   /**
    * Adds a FakeToolBarModel_. The title and back callback set in the initializer are applied when
    * the model is bound.
    */
   public static final void fakeToolBar(v $this$fakeToolBar, l_2<? super FakeToolBarModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$fakeToolBar, "$this$fakeToolBar");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      FakeToolBarModel_ model = new FakeToolBarModel_();
      modelInitializer.invoke(model);
      model.addTo($this$fakeToolBar);
   }

   public static final void headerCarousel(v $this$headerCarousel, l_2<? super HeaderCarouselModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$headerCarousel, "$this$headerCarousel");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      HeaderCarouselModel_ model = new HeaderCarouselModel_();
      modelInitializer.invoke(model);
      model.addTo($this$headerCarousel);
   }

   public static final void homeHeader(v $this$homeHeader, l_2<? super HomeHeaderModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$homeHeader, "$this$homeHeader");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      HomeHeaderModel_ model = new HomeHeaderModel_();
      modelInitializer.invoke(model);
      model.addTo($this$homeHeader);
   }

   public static final void homeVerticalPosterView(v $this$homeVerticalPosterView, l_2<? super HomeVerticalPosterViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$homeVerticalPosterView, "$this$homeVerticalPosterView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      HomeVerticalPosterViewModel_ model = new HomeVerticalPosterViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$homeVerticalPosterView);
   }

   public static final void pageIndicatorView(v $this$pageIndicatorView, l_2<? super PageIndicatorViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$pageIndicatorView, "$this$pageIndicatorView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      PageIndicatorViewModel_ model = new PageIndicatorViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$pageIndicatorView);
   }

   public static final void sectionHeaderView(v $this$sectionHeaderView, l_2<? super SectionHeaderViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$sectionHeaderView, "$this$sectionHeaderView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      SectionHeaderViewModel_ model = new SectionHeaderViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$sectionHeaderView);
   }

   public static final void thumbnailView(v $this$thumbnailView, l_2<? super ThumbnailViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailView, "$this$thumbnailView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailViewModel_ model = new ThumbnailViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailView);
   }

   public static final void thumbnailViewTablet(v $this$thumbnailViewTablet, l_2<? super ThumbnailViewTabletModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailViewTablet, "$this$thumbnailViewTablet");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailViewTabletModel_ model = new ThumbnailViewTabletModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailViewTablet);
   }

   public static final void thumbnailWithTitleView(v $this$thumbnailWithTitleView, l_2<? super ThumbnailWithTitleViewModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailWithTitleView, "$this$thumbnailWithTitleView");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewModel_ model = new ThumbnailWithTitleViewModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleView);
   }

   public static final void thumbnailWithTitleViewLarger(v $this$thumbnailWithTitleViewLarger, l_2<? super ThumbnailWithTitleViewLargerModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailWithTitleViewLarger, "$this$thumbnailWithTitleViewLarger");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewLargerModel_ model = new ThumbnailWithTitleViewLargerModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewLarger);
   }

   public static final void thumbnailWithTitleViewMatchWidth(v $this$thumbnailWithTitleViewMatchWidth, l_2<? super ThumbnailWithTitleViewMatchWidthModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailWithTitleViewMatchWidth, "$this$thumbnailWithTitleViewMatchWidth");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewMatchWidthModel_ model = new ThumbnailWithTitleViewMatchWidthModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewMatchWidth);
   }

   public static final void thumbnailWithTitleViewMatchWidthLarger(v $this$thumbnailWithTitleViewMatchWidthLarger, l_2<? super ThumbnailWithTitleViewMatchWidthLargerModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailWithTitleViewMatchWidthLarger, "$this$thumbnailWithTitleViewMatchWidthLarger");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailWithTitleViewMatchWidthLargerModel_ model = new ThumbnailWithTitleViewMatchWidthLargerModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailWithTitleViewMatchWidthLarger);
   }

   /**
    * Follows the same order as the others: configure first, add last.
    */
   public static final void thumbnailsCarousel(v $this$thumbnailsCarousel, l_2<? super ThumbnailsCarouselModelBuilder, u> modelInitializer) {
      kotlin.e.b.l_2.c($this$thumbnailsCarousel, "$this$thumbnailsCarousel");
      kotlin.e.b.l_2.c(modelInitializer, "modelInitializer");
      ThumbnailsCarouselModel_ model = new ThumbnailsCarouselModel_();
      modelInitializer.invoke(model);
      model.addTo($this$thumbnailsCarousel);
   }
}
