/*
 * Holds the display data and click callbacks for one tablet thumbnail row in an Epoxy list and
 * copies them onto a ThumbnailViewTablet when Epoxy binds it. Chained setters store a value, mark
 * its slot in assignedAttributes and call onMutation. A full bind pushes every value to the view,
 * and the two-argument bind pushes only those that differ from the previous model. The eight text
 * fields are StringAttributeData, so resource-based text is resolved against the view's Context
 * only at bind time. equals and hashCode compare callbacks and listeners only by whether they are
 * null, which both the diffing and the bind-time validation depend on.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.peltadex.R;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThumbnailViewTabletModel_ extends EpoxyModel<ThumbnailViewTablet> implements GeneratedModel<ThumbnailViewTablet>, ThumbnailViewTabletModelBuilder {
  /**
   * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged. Those setters call onMutation but mark no bit in assignedAttributes,
   * and toString leaves the listeners out.
   */
  private OnModelBoundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> onModelBoundListener;

  private OnModelUnboundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> onModelVisibilityChangedListener;

  /**
   * Slot per attribute, as set by the setters: 0 poster, 1 contentId, 2 likeState, 3 watchState, 4
   * title, 5 genre, 6 year, 7 country, 8 length, 9 description, 10 rating, 11 quality, 12
   * onClicked, 13 onPlayClicked, 14 onDownloadClicked, 15 onLikeClicked, 16 onWatchListClicked, 17
   * onShareClicked; 18 slots in all, cleared only by reset.
   */
  private final BitSet assignedAttributes = new BitSet(18);

  private String poster = null;

  private String contentId = null;

  /**
   * Boxed Boolean so that null stays distinct from false; equals, hashCode and bind pass null
   * through unchanged.
   */
  private Boolean likeState = null;

  private Boolean watchState = null;

  /**
   * Each text attribute starts as an empty StringAttributeData rather than null, so the
   * toString(context) calls in bind and the getters work on a fresh model. The null checks in
   * equals therefore only matter if a field is nulled elsewhere.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData genre = new StringAttributeData(null);

  private StringAttributeData year = new StringAttributeData(null);

  private StringAttributeData country = new StringAttributeData(null);

  private StringAttributeData length = new StringAttributeData(null);

  private StringAttributeData description = new StringAttributeData(null);

  private StringAttributeData rating = new StringAttributeData(null);

  private StringAttributeData quality = new StringAttributeData(null);

  /**
   * The six click callbacks each receive a String. Because only their nullness enters equals and
   * hashCode, two models that differ only in which non-null lambda they hold compare equal.
   */
  private Function1<? super String, Unit> onClicked = null;

  private Function1<? super String, Unit> onPlayClicked = null;

  private Function1<? super String, Unit> onDownloadClicked = null;

  private Function1<? super String, Unit> onLikeClicked = null;

  private Function1<? super String, Unit> onWatchListClicked = null;

  private Function1<? super String, Unit> onShareClicked = null;

  /**
   * Records the model with the controller and then registers it for debug validation, which keeps
   * the state seen at add time. The later handlePreBind and handlePostBind checks compare against
   * that state, so the order of these two calls matters.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares value fields with equals, with null matching only null. Listeners and callbacks match
   * when both are null or both are non-null. Example: two models with the same poster and title,
   * one holding onClicked = a and the other onClicked = b, are equal, so Epoxy treats the row as
   * unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThumbnailViewTabletModel_)) return false;
    if (!super.equals(o)) return false;
    ThumbnailViewTabletModel_ that = (ThumbnailViewTabletModel_) o;
    // Listener and callback checks look only at nullness, because lambdas recreated on each model
    // build would otherwise never compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (poster != null ? !poster.equals(that.poster) : that.poster != null) {
      return false;
    }
    if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) {
      return false;
    }
    if (likeState != null ? !likeState.equals(that.likeState) : that.likeState != null) {
      return false;
    }
    if (watchState != null ? !watchState.equals(that.watchState) : that.watchState != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (genre != null ? !genre.equals(that.genre) : that.genre != null) {
      return false;
    }
    if (year != null ? !year.equals(that.year) : that.year != null) {
      return false;
    }
    if (country != null ? !country.equals(that.country) : that.country != null) {
      return false;
    }
    if (length != null ? !length.equals(that.length) : that.length != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
      return false;
    }
    if (quality != null ? !quality.equals(that.quality) : that.quality != null) {
      return false;
    }
    if ((onClicked == null) != (that.onClicked == null)) {
      return false;
    }
    if ((onPlayClicked == null) != (that.onPlayClicked == null)) {
      return false;
    }
    if ((onDownloadClicked == null) != (that.onDownloadClicked == null)) {
      return false;
    }
    if ((onLikeClicked == null) != (that.onLikeClicked == null)) {
      return false;
    }
    if ((onWatchListClicked == null) != (that.onWatchListClicked == null)) {
      return false;
    }
    if ((onShareClicked == null) != (that.onShareClicked == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each text getter resolves its StringAttributeData with the caller's Context. A value set from
   * a string or plural resource needs that Context to become text, so these getters take one
   * instead of returning the stored data.
   */
  public CharSequence getCountry(Context context) {
    return country.toString(context);
  }

  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }

  public CharSequence getGenre(Context context) {
    return genre.toString(context);
  }

  public CharSequence getLength(Context context) {
    return length.toString(context);
  }

  public CharSequence getQuality(Context context) {
    return quality.toString(context);
  }

  public CharSequence getRating(Context context) {
    return rating.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  public CharSequence getYear(Context context) {
    return year.toString(context);
  }

  /**
   * Folds each field into the result with the usual multiply-by-31 scheme. Listeners and callbacks
   * add 1 when set and 0 when null, matching equals. For example, setting onShareClicked changes
   * the final term from 31*r + 0 to 31*r + 1, while swapping one non-null lambda for another
   * leaves the hash unchanged.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (poster != null ? poster.hashCode() : 0);
    result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
    result = 31 * result + (likeState != null ? likeState.hashCode() : 0);
    result = 31 * result + (watchState != null ? watchState.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (genre != null ? genre.hashCode() : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (country != null ? country.hashCode() : 0);
    result = 31 * result + (length != null ? length.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    result = 31 * result + (quality != null ? quality.hashCode() : 0);
    result = 31 * result + (onClicked != null ? 1 : 0);
    result = 31 * result + (onPlayClicked != null ? 1 : 0);
    result = 31 * result + (onDownloadClicked != null ? 1 : 0);
    result = 31 * result + (onLikeClicked != null ? 1 : 0);
    result = 31 * result + (onWatchListClicked != null ? 1 : 0);
    result = 31 * result + (onShareClicked != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the value fields, with type suffixes in the keys, then appends the base model's
   * string; callbacks and listeners are left out.
   */
  @Override
  public String toString() {
    return "ThumbnailViewTabletModel_{" +
        "poster_String=" + poster +
        ", contentId_String=" + contentId +
        ", likeState_Boolean=" + likeState +
        ", watchState_Boolean=" + watchState +
        ", title_StringAttributeData=" + title +
        ", genre_StringAttributeData=" + genre +
        ", year_StringAttributeData=" + year +
        ", country_StringAttributeData=" + country +
        ", length_StringAttributeData=" + length +
        ", description_StringAttributeData=" + description +
        ", rating_StringAttributeData=" + rating +
        ", quality_StringAttributeData=" + quality +
        "}" + super.toString();
  }

  /**
   * Setters of this shape mark their slot and call onMutation, which lets Epoxy's validation
   * report a change made once the model is already in a controller, and then return this for
   * chaining.
   */
  @Override
  public ThumbnailViewTabletModel_ contentId(String contentId) {
    assignedAttributes.set(1);
    onMutation();
    this.contentId = contentId;
    return this;
  }

  /**
   * Stores a plural resource with its quantity and format args; the text is chosen and formatted
   * only when bind or getCountry resolves it against a Context. It shares slot 7 with the other
   * country overloads, so whichever is called last decides the text.
   */
  @Override
  public ThumbnailViewTabletModel_ countryQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.country.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ genreQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.genre.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Runs the bound listener first and then validates, so a listener that changes this model during
   * binding is reported with the bind-time message.
   */
  @Override
  public void handlePostBind(final ThumbnailViewTablet object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that the model has not changed since addTo, catching changes made
   * between the controller build and the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ThumbnailViewTablet object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThumbnailViewTabletModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ lengthQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.length.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ likeState(Boolean likeState) {
    assignedAttributes.set(2);
    onMutation();
    this.likeState = likeState;
    return this;
  }

  /**
   * The listener's nullness enters equals and hashCode, so attaching one where the previous model
   * had none makes the models unequal.
   */
  @Override
  public ThumbnailViewTabletModel_ onBind(OnModelBoundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * In the two-argument bind this callback is pushed to the view only when its nullness differs
   * from the previous model's.
   */
  @Override
  public ThumbnailViewTabletModel_ onClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(12);
    onMutation();
    this.onClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onDownloadClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(14);
    onMutation();
    this.onDownloadClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onLikeClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(15);
    onMutation();
    this.onLikeClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onPlayClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(13);
    onMutation();
    this.onPlayClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onShareClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(17);
    onMutation();
    this.onShareClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onUnbind(OnModelUnboundListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onWatchListClicked(Function1<? super String, Unit> l) {
    assignedAttributes.set(16);
    onMutation();
    this.onWatchListClicked = l;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ poster(String poster) {
    assignedAttributes.set(0);
    onMutation();
    this.poster = poster;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ qualityQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.quality.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ ratingQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.rating.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Returns the model to its defaults so it can be reused. Text fields get new StringAttributeData
   * instances instead of being cleared in place, and super.reset runs last to reset the base model
   * state.
   */
  @Override
  public ThumbnailViewTabletModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    poster = null;
    contentId = null;
    likeState = null;
    watchState = null;
    this.title = new StringAttributeData(null);
    this.genre = new StringAttributeData(null);
    this.year = new StringAttributeData(null);
    this.country = new StringAttributeData(null);
    this.length = new StringAttributeData(null);
    this.description = new StringAttributeData(null);
    this.rating = new StringAttributeData(null);
    this.quality = new StringAttributeData(null);
    onClicked = null;
    onPlayClicked = null;
    onDownloadClicked = null;
    onLikeClicked = null;
    onWatchListClicked = null;
    onShareClicked = null;
    super.reset();
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * After the base unbind and the unbound listener, all six click callbacks on the view are set to
   * null. A recycled view then cannot call back with the previous item's callbacks before the next
   * bind sets new ones.
   */
  @Override
  public void unbind(ThumbnailViewTablet object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClicked(null);
    object.setOnPlayClicked(null);
    object.setOnDownloadClicked(null);
    object.setOnLikeClicked(null);
    object.setOnWatchListClicked(null);
    object.setOnShareClicked(null);
  }

  @Override
  public ThumbnailViewTabletModel_ watchState(Boolean watchState) {
    assignedAttributes.set(3);
    onMutation();
    this.watchState = watchState;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ yearQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.year.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Full bind: copies every field to the view whether or not it was set. Text fields are resolved
   * with the view's own Context, so resource-based values follow that view's configuration. Unset
   * text resolves from an empty StringAttributeData, and an unset callback is passed as null.
   */
  @Override
  public void bind(ThumbnailViewTablet object) {
    super.bind(object);
    object.setCountry(country.toString(object.getContext()));
    object.setWatchState(watchState);
    object.setOnWatchListClicked(onWatchListClicked);
    object.setOnShareClicked(onShareClicked);
    object.setGenre(genre.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
    object.setYear(year.toString(object.getContext()));
    object.setContentId(contentId);
    object.setLikeState(likeState);
    object.setPoster(poster);
    object.setLength(length.toString(object.getContext()));
    object.setQuality(quality.toString(object.getContext()));
    object.setOnClicked(onClicked);
    object.setOnDownloadClicked(onDownloadClicked);
    object.setOnPlayClicked(onPlayClicked);
    object.setOnLikeClicked(onLikeClicked);
    object.setRating(rating.toString(object.getContext()));
  }

  /**
   * Replaces the layout from getDefaultLayout for this model; the fluent overrides here and below
   * only call the base method and return this so the chain keeps the concrete type.
   */
  @Override
  public ThumbnailViewTabletModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Forwards to the visibility listener, if any, before the base handling; the percentages and
   * pixel sizes are passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThumbnailViewTablet object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ThumbnailViewTablet object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThumbnailViewTabletModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The CharSequence, string resource, resource with format args and plural overloads of each text
   * attribute all write the same StringAttributeData and bit, so they replace one another.
   */
  @Override
  public ThumbnailViewTabletModel_ country(CharSequence value) {
    onMutation();
    assignedAttributes.set(7);
    this.country.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ description(CharSequence value) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ genre(CharSequence value) {
    onMutation();
    assignedAttributes.set(5);
    this.genre.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ length(CharSequence value) {
    onMutation();
    assignedAttributes.set(8);
    this.length.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ quality(CharSequence value) {
    onMutation();
    assignedAttributes.set(11);
    this.quality.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ rating(CharSequence value) {
    onMutation();
    assignedAttributes.set(10);
    this.rating.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ title(CharSequence value) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(value);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ year(CharSequence value) {
    onMutation();
    assignedAttributes.set(6);
    this.year.setValue(value);
    return this;
  }

  /**
   * Plain accessors for the non-text fields; the text fields are read through the Context-taking
   * getters instead.
   */
  public String contentId() {
    return contentId;
  }

  public Boolean likeState() {
    return likeState;
  }

  public Function1<? super String, Unit> onClicked() {
    return onClicked;
  }

  public Function1<? super String, Unit> onDownloadClicked() {
    return onDownloadClicked;
  }

  public Function1<? super String, Unit> onLikeClicked() {
    return onLikeClicked;
  }

  public Function1<? super String, Unit> onPlayClicked() {
    return onPlayClicked;
  }

  public Function1<? super String, Unit> onShareClicked() {
    return onShareClicked;
  }

  public Function1<? super String, Unit> onWatchListClicked() {
    return onWatchListClicked;
  }

  public String poster() {
    return poster;
  }

  public Boolean watchState() {
    return watchState;
  }

  /**
   * Like onBind, these listener setters go through onMutation but leave assignedAttributes
   * untouched.
   */
  @Override
  public ThumbnailViewTabletModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailViewTabletModel_, ThumbnailViewTablet> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ country(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.country.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ description(int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ genre(int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    this.genre.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ length(int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.length.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ quality(int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    this.quality.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ rating(int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.rating.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ year(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.year.setValue(stringRes);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ country(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.country.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ genre(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.genre.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ length(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.length.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ quality(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.quality.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ rating(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.rating.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    this.title.setValue(stringRes,formatArgs);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ year(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.year.setValue(stringRes,formatArgs);
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel, which turns the given keys into the model's single
   * stable id used for diffing.
   */
  @Override
  public ThumbnailViewTabletModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ThumbnailViewTabletModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Partial rebind against the model the view last showed. A previous model of another type falls
   * back to the full bind. Otherwise each field is compared as in equals and only differing ones
   * are pushed. Example: if only the title changed from "A" to "B", only setTitle runs.
   */
  @Override
  public void bind(ThumbnailViewTablet object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ThumbnailViewTabletModel_)) {
      bind(object);
      return;
    }
    ThumbnailViewTabletModel_ that = (ThumbnailViewTabletModel_) previousModel;
    super.bind(object);
    if (this.country != null ? !this.country.equals(that.country) : that.country != null) {
      object.setCountry(country.toString(object.getContext()));
    }
    if (watchState != null ? !watchState.equals(that.watchState) : that.watchState != null) {
      object.setWatchState(watchState);
    }
    // Callbacks are re-sent only when their nullness flips, so a view keeps the non-null callback
    // it got at the last full bind or nullness change even if this model holds a different lambda.
    if ((onWatchListClicked == null) != (that.onWatchListClicked == null)) {
      object.setOnWatchListClicked(onWatchListClicked);
    }
    if ((onShareClicked == null) != (that.onShareClicked == null)) {
      object.setOnShareClicked(onShareClicked);
    }
    if (this.genre != null ? !this.genre.equals(that.genre) : that.genre != null) {
      object.setGenre(genre.toString(object.getContext()));
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
    if (this.year != null ? !this.year.equals(that.year) : that.year != null) {
      object.setYear(year.toString(object.getContext()));
    }
    if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) {
      object.setContentId(contentId);
    }
    if (likeState != null ? !likeState.equals(that.likeState) : that.likeState != null) {
      object.setLikeState(likeState);
    }
    if (poster != null ? !poster.equals(that.poster) : that.poster != null) {
      object.setPoster(poster);
    }
    if (this.length != null ? !this.length.equals(that.length) : that.length != null) {
      object.setLength(length.toString(object.getContext()));
    }
    if (this.quality != null ? !this.quality.equals(that.quality) : that.quality != null) {
      object.setQuality(quality.toString(object.getContext()));
    }
    if ((onClicked == null) != (that.onClicked == null)) {
      object.setOnClicked(onClicked);
    }
    if ((onDownloadClicked == null) != (that.onDownloadClicked == null)) {
      object.setOnDownloadClicked(onDownloadClicked);
    }
    if ((onPlayClicked == null) != (that.onPlayClicked == null)) {
      object.setOnPlayClicked(onPlayClicked);
    }
    if ((onLikeClicked == null) != (that.onLikeClicked == null)) {
      object.setOnLikeClicked(onLikeClicked);
    }
    if (this.rating != null ? !this.rating.equals(that.rating) : that.rating != null) {
      object.setRating(rating.toString(object.getContext()));
    }
  }

  /**
   * Layout used when layout(int) was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.thumbnail_view_tablet_item;
  }

  /**
   * Returns the whole span count, so in a grid of 3 spans this item takes all 3 and fills its row.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }
}
