/*
 * Declares the chained setters for an actor header row: every method returns the builder, and the
 * implementing model returns itself, so calls can be strung together. Each text attribute (age,
 * born, countries, description, title) can be set in four ways: as a plain CharSequence, as a
 * string resource, as a formatted string resource, or as a quantity string resource with format
 * arguments. The id overloads set the model's identity. The listener setters attach callbacks
 * typed to ActorHeaderViewModel_ and ActorHeaderView.
 */
package com.peltadex.actor.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ActorHeaderViewModelBuilder {
  ActorHeaderViewModelBuilder age(int stringRes);

  ActorHeaderViewModelBuilder age(int stringRes, Object... formatArgs);

  ActorHeaderViewModelBuilder age(CharSequence text);

  /**
   * The quantity form stores the resource, the count and the format arguments together, and the
   * final text is picked by count only when it is resolved with a Context.
   */
  ActorHeaderViewModelBuilder ageQuantityRes(int stringRes, int quantity, Object... formatArgs);

  ActorHeaderViewModelBuilder born(int stringRes);

  ActorHeaderViewModelBuilder born(int stringRes, Object... formatArgs);

  ActorHeaderViewModelBuilder born(CharSequence text);

  ActorHeaderViewModelBuilder bornQuantityRes(int stringRes, int quantity, Object... formatArgs);

  ActorHeaderViewModelBuilder countries(int stringRes);

  ActorHeaderViewModelBuilder countries(int stringRes, Object... formatArgs);

  ActorHeaderViewModelBuilder countries(CharSequence text);

  ActorHeaderViewModelBuilder countriesQuantityRes(int stringRes, int quantity, Object... formatArgs);

  ActorHeaderViewModelBuilder description(int stringRes);

  ActorHeaderViewModelBuilder description(int stringRes, Object... formatArgs);

  ActorHeaderViewModelBuilder description(CharSequence text);

  ActorHeaderViewModelBuilder descriptionQuantityRes(int stringRes, int quantity, Object... formatArgs);

  /**
   * Ids let the list match a rebuilt model with the one already shown; the overloads accept
   * numbers, strings or mixes of both as that identity.
   */
  ActorHeaderViewModelBuilder id(long id);

  ActorHeaderViewModelBuilder id(long id1, long id2);

  ActorHeaderViewModelBuilder id(CharSequence key);

  ActorHeaderViewModelBuilder id(CharSequence key, long id);

  ActorHeaderViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  ActorHeaderViewModelBuilder id(Number... ids);

  ActorHeaderViewModelBuilder layout(int layoutRes);

  ActorHeaderViewModelBuilder onBind(OnModelBoundListener<ActorHeaderViewModel_, ActorHeaderView> listener);

  ActorHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ActorHeaderViewModel_, ActorHeaderView> listener);

  ActorHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActorHeaderViewModel_, ActorHeaderView> listener);

  ActorHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActorHeaderViewModel_, ActorHeaderView> listener);

  ActorHeaderViewModelBuilder poster(String poster);

  /**
   * Lets a grid layout size this row differently from the model's own getSpanSize.
   */
  ActorHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ActorHeaderViewModelBuilder title(int stringRes);

  ActorHeaderViewModelBuilder title(int stringRes, Object... formatArgs);

  ActorHeaderViewModelBuilder title(CharSequence text);

  ActorHeaderViewModelBuilder titleQuantityRes(int stringRes, int quantity, Object... formatArgs);
}
