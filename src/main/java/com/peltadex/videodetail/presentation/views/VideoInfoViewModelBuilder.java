/*
 * Fluent setter interface for a video-info item model, typed to VideoInfoViewModel_ and
 * VideoInfoView. Every method returns the builder, so content, id, layout, listeners and span
 * override can be set in one chain.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Collection;

public interface VideoInfoViewModelBuilder {
  /**
   * The wildcard type accepts, for example, a List<String> directly, since String implements
   * CharSequence.
   */
  VideoInfoViewModelBuilder directedBy(Collection<? extends CharSequence> directedBy);

  VideoInfoViewModelBuilder cast(Collection<? extends CharSequence> cast);

  VideoInfoViewModelBuilder tags(Collection<? extends CharSequence> tags);

  VideoInfoViewModelBuilder thumbnailUrl(String thumbnailUrl);

  /**
   * Four title overloads accept plain text, a string resource, a formatted resource, or a plural
   * resource with a count.
   */
  VideoInfoViewModelBuilder title(CharSequence title);

  VideoInfoViewModelBuilder title(int titleRes);

  VideoInfoViewModelBuilder title(int titleRes, Object... args);

  VideoInfoViewModelBuilder titleQuantityRes(int pluralRes, int count, Object... args);

  /**
   * The id overloads form the model's key from longs, strings or a mix of the two.
   */
  VideoInfoViewModelBuilder id(long id);

  VideoInfoViewModelBuilder id(long id1, long id2);

  VideoInfoViewModelBuilder id(CharSequence key);

  VideoInfoViewModelBuilder id(CharSequence key1, long id1);

  VideoInfoViewModelBuilder id(CharSequence key1, CharSequence... key2);

  VideoInfoViewModelBuilder id(Number... ids);

  VideoInfoViewModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the VideoInfoViewModel_ and VideoInfoView types, so callbacks need no casts.
   */
  VideoInfoViewModelBuilder onBind(OnModelBoundListener<VideoInfoViewModel_, VideoInfoView> listener);

  VideoInfoViewModelBuilder onUnbind(OnModelUnboundListener<VideoInfoViewModel_, VideoInfoView> callback);

  VideoInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoInfoViewModel_, VideoInfoView> callback);

  VideoInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoInfoViewModel_, VideoInfoView> callback);

  VideoInfoViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
