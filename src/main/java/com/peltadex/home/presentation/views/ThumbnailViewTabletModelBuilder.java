/*
 * Declares chained setters for a tablet thumbnail model, each returning the builder so that calls
 * can be strung together. The lifecycle listeners are typed on ThumbnailViewTabletModel_ and
 * ThumbnailViewTablet. Each text attribute, from title to genre, comes in four forms: a string
 * resource id, a resource with format arguments, a literal CharSequence, and a plural resource
 * with a quantity. Six click callbacks each take a Kotlin lambda that receives a String and
 * returns Unit.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A Epoxy model builder for the view(s) in package `com.peltadex.home.presentation.views`
 */
public interface ThumbnailViewTabletModelBuilder {

  /**
   * Six id forms. Each gives the model an identity from a long, two longs, one or more strings, a
   * string and a long, or a list of numbers.
   */
  ThumbnailViewTabletModelBuilder id(long id);

  ThumbnailViewTabletModelBuilder id(long id1, long id2);

  ThumbnailViewTabletModelBuilder id(CharSequence key);

  ThumbnailViewTabletModelBuilder id(CharSequence key1, CharSequence... key2);

  ThumbnailViewTabletModelBuilder id(CharSequence key, long id);

  ThumbnailViewTabletModelBuilder id(Number... _epoxyIds);

  /**
   * Replaces the model's default layout resource.
   */
  ThumbnailViewTabletModelBuilder layout(int layoutRes);

  /**
   * Bound, unbound and visibility callbacks receive the model together with its
   * ThumbnailViewTablet.
   */
  ThumbnailViewTabletModelBuilder onBind(OnModelBoundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener);

  ThumbnailViewTabletModelBuilder onUnbind(OnModelUnboundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener);

  ThumbnailViewTabletModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener);

  ThumbnailViewTabletModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener);

  /**
   * Lets the caller supply a callback for how many grid spans the item takes.
   */
  ThumbnailViewTabletModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * poster and contentId are passed as plain Strings.
   */
  ThumbnailViewTabletModelBuilder poster(String poster);

  ThumbnailViewTabletModelBuilder contentId(String contentId);

  /**
   * watchState and likeState take a boxed Boolean, so null can be passed as well as true and
   * false.
   */
  ThumbnailViewTabletModelBuilder watchState(Boolean watchState);

  ThumbnailViewTabletModelBuilder likeState(Boolean likeState);

  /**
   * Sets the title from a string resource id.
   */
  ThumbnailViewTabletModelBuilder title(int id);

  /**
   * Uses the resource as a format string and fills it with the given arguments. The parameter is
   * named defaultValue.
   */
  ThumbnailViewTabletModelBuilder title(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder title(CharSequence text);

  /**
   * Chooses the plural form of resource id for defaultQuantity and then fills it with formatArgs.
   */
  ThumbnailViewTabletModelBuilder titleQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  /**
   * description, year, length, country, rating, quality and genre repeat the same four forms as
   * title.
   */
  ThumbnailViewTabletModelBuilder description(int id);

  ThumbnailViewTabletModelBuilder description(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder description(CharSequence text);

  ThumbnailViewTabletModelBuilder descriptionQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder year(int id);

  ThumbnailViewTabletModelBuilder year(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder year(CharSequence text);

  ThumbnailViewTabletModelBuilder yearQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder length(int id);

  ThumbnailViewTabletModelBuilder length(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder length(CharSequence text);

  ThumbnailViewTabletModelBuilder lengthQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder country(int id);

  ThumbnailViewTabletModelBuilder country(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder country(CharSequence text);

  ThumbnailViewTabletModelBuilder countryQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder rating(int id);

  ThumbnailViewTabletModelBuilder rating(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder rating(CharSequence text);

  ThumbnailViewTabletModelBuilder ratingQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder quality(int id);

  ThumbnailViewTabletModelBuilder quality(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder quality(CharSequence text);

  ThumbnailViewTabletModelBuilder qualityQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  ThumbnailViewTabletModelBuilder genre(int id);

  ThumbnailViewTabletModelBuilder genre(int id, Object... defaultValue);

  ThumbnailViewTabletModelBuilder genre(CharSequence text);

  ThumbnailViewTabletModelBuilder genreQuantityRes(int id, int defaultQuantity,
      Object... formatArgs);

  /**
   * Sets the lambda used for a click on the item as a whole. It receives a String.
   */
  ThumbnailViewTabletModelBuilder onClicked(Function1<? super String, Unit> clickedListener);

  /**
   * Play, watch-list, like, download and share each get their own separate lambda of the same
   * shape.
   */
  ThumbnailViewTabletModelBuilder onPlayClicked(
      Function1<? super String, Unit> playListener);

  ThumbnailViewTabletModelBuilder onWatchListClicked(
      Function1<? super String, Unit> watchListListener);

  ThumbnailViewTabletModelBuilder onLikeClicked(
      Function1<? super String, Unit> likeListener);

  ThumbnailViewTabletModelBuilder onDownloadClicked(
      Function1<? super String, Unit> downloadListener);

  ThumbnailViewTabletModelBuilder onShareClicked(
      Function1<? super String, Unit> shareListener);
}
