/*
 * Holds the display state for one video header row in an Epoxy list and copies it onto a
 * VideoHeaderItemView when the row is bound. Callers chain the fluent setters, each of which
 * records its attribute in a bit set and calls onMutation, then add the model to an
 * EpoxyController, where addTo insists that castCrew and adId were set. Text fields are kept as
 * StringAttributeData, so they can be given as literal text or as string and plural resources and
 * are resolved against the view's Context only at bind time. equals and hashCode cover the data
 * fields but only the presence of each callback, and the two-argument bind uses the same
 * comparisons to push to the view only what differs from the previous model. unbind clears the
 * view's click callbacks, and reset returns every field to its starting value.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.R;
import com.peltadex.tellycore.views.CastCrewView;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Full-width list model whose builder methods all return the concrete type, so a chain keeps
 * access to every setter; the inflated layout is R.layout.video_header_item unless layout(int)
 * supplies another.
 */
public class VideoHeaderItemViewModel_ extends EpoxyModel<VideoHeaderItemView> implements GeneratedModel<VideoHeaderItemView>, VideoHeaderItemViewModelBuilder {
  /**
   * One bit per attribute setter, indices 0 to 20 in the order the setters appear below; addTo
   * reads only bit 2 (castCrew) and bit 6 (adId), and reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(21);

  /**
   * Lifecycle and visibility callbacks, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelBoundListener;

  private OnModelUnboundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelUnboundListener;

  private OnModelVisibilityChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelVisibilityChangedListener;

  private OnModelVisibilityStateChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelVisibilityStateChangedListener;

  private boolean contentType;

  private String poster;

  /**
   * Required attribute: its setter rejects null and addTo throws if it was never set; it is null
   * after construction and after reset.
   */
  private List<CastCrewView.CastCrewModel> castCrew;

  private boolean premiumState;

  private boolean authState;

  private boolean rateState;

  /**
   * Required attribute with the same rules as castCrew: non-null when set, and checked by addTo
   * through bit 6.
   */
  private String adId;

  private boolean watchListStatus;

  /**
   * Each text attribute stores either a literal CharSequence or a string or plural resource with
   * format arguments, and is turned into text with the view's Context only inside bind.
   */
  private StringAttributeData title;

  private StringAttributeData description;

  private StringAttributeData genre;

  private StringAttributeData year;

  private StringAttributeData countries;

  private StringAttributeData ageRating;

  private StringAttributeData quality;

  private StringAttributeData length;

  /**
   * Click callbacks handed to the view on bind and set back to null on the view in unbind.
   */
  private kotlin.jvm.functions.Function0<?> playClickedListener;

  private kotlin.jvm.functions.Function0<?> shareClickedListener;

  private kotlin.jvm.functions.Function0<?> watchClickedListener;

  /**
   * Unlike the other click callbacks, this one takes a String argument supplied by the view.
   */
  private Function1<? super String, Unit> castCrewClicked;

  private kotlin.jvm.functions.Function0<?> rateClickedListener;

  /**
   * Starts every optional attribute at false, null or an empty StringAttributeData; castCrew and
   * adId keep Java's default null, so a new model cannot pass addTo until both setters are called.
   */
  public VideoHeaderItemViewModel_() {
    super();
    contentType = false;
    poster = null;
    premiumState = false;
    authState = false;
    rateState = false;
    watchListStatus = false;
    title = new StringAttributeData(null);
    description = new StringAttributeData(null);
    genre = new StringAttributeData(null);
    year = new StringAttributeData(null);
    countries = new StringAttributeData(null);
    ageRating = new StringAttributeData(null);
    quality = new StringAttributeData(null);
    length = new StringAttributeData(null);
    playClickedListener = null;
    shareClickedListener = null;
    watchClickedListener = null;
    castCrewClicked = null;
    rateClickedListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at the moment it is added, so handlePreBind and handlePostBind
    // can later detect a change made after that point.
    addWithDebugValidation(controller);
    // Only bits 2 and 6 are checked, so every other attribute may be left at its default; a
    // missing castCrew or adId ends in IllegalStateException after the base add calls have already
    // run.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setCastCrew");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setAdId");
    }
  }

  @SuppressWarnings({"unchecked", "VariableNotUsedInsideIf"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoHeaderItemViewModel_)) return false;
    // Base-model state is compared before any field of this class, and a mismatch there ends the
    // comparison early.
    if (!super.equals(o)) return false;
    VideoHeaderItemViewModel_ that = (VideoHeaderItemViewModel_) o;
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
    if (contentType != that.contentType) {
      return false;
    }
    if (poster != null ? !poster.equals(that.poster) : that.poster != null) {
      return false;
    }
    // List.equals makes two cast lists equal when they hold equal elements in the same order, even
    // if they are different list objects.
    if (castCrew != null ? !castCrew.equals(that.castCrew) : that.castCrew != null) {
      return false;
    }
    if (premiumState != that.premiumState) {
      return false;
    }
    if (authState != that.authState) {
      return false;
    }
    if (rateState != that.rateState) {
      return false;
    }
    if (adId != null ? !adId.equals(that.adId) : that.adId != null) {
      return false;
    }
    if (watchListStatus != that.watchListStatus) {
      return false;
    }
    // Compares the stored StringAttributeData rather than resolved text, so equality is decided
    // without needing any Context.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (genre != null ? !genre.equals(that.genre) : that.genre != null) {
      return false;
    }
    if (year != null ? !year.equals(that.year) : that.year != null) {
      return false;
    }
    if (countries != null ? !countries.equals(that.countries) : that.countries != null) {
      return false;
    }
    if (ageRating != null ? !ageRating.equals(that.ageRating) : that.ageRating != null) {
      return false;
    }
    if (quality != null ? !quality.equals(that.quality) : that.quality != null) {
      return false;
    }
    if (length != null ? !length.equals(that.length) : that.length != null) {
      return false;
    }
    // Presence-only comparison, matching hashCode, which adds 1 or 0 for each callback.
    if ((playClickedListener == null) != (that.playClickedListener == null)) {
      return false;
    }
    if ((shareClickedListener == null) != (that.shareClickedListener == null)) {
      return false;
    }
    if ((watchClickedListener == null) != (that.watchClickedListener == null)) {
      return false;
    }
    if ((castCrewClicked == null) != (that.castCrewClicked == null)) {
      return false;
    }
    if ((rateClickedListener == null) != (that.rateClickedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running value with the multiply-by-31 step, in the same field order
    // as equals, so models that equals treats as equal produce the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // A boolean adds 1 or 0; turning contentType from false to true changes the final hash by 31
    // raised to the power of the 20 steps that follow, with int overflow wrapping silently.
    result = 31 * result + (contentType ? 1 : 0);
    result = 31 * result + (poster != null ? poster.hashCode() : 0);
    result = 31 * result + (castCrew != null ? castCrew.hashCode() : 0);
    result = 31 * result + (premiumState ? 1 : 0);
    result = 31 * result + (authState ? 1 : 0);
    result = 31 * result + (rateState ? 1 : 0);
    result = 31 * result + (adId != null ? adId.hashCode() : 0);
    result = 31 * result + (watchListStatus ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (genre != null ? genre.hashCode() : 0);
    result = 31 * result + (year != null ? year.hashCode() : 0);
    result = 31 * result + (countries != null ? countries.hashCode() : 0);
    result = 31 * result + (ageRating != null ? ageRating.hashCode() : 0);
    result = 31 * result + (quality != null ? quality.hashCode() : 0);
    result = 31 * result + (length != null ? length.hashCode() : 0);
    result = 31 * result + (playClickedListener != null ? 1 : 0);
    result = 31 * result + (shareClickedListener != null ? 1 : 0);
    result = 31 * result + (watchClickedListener != null ? 1 : 0);
    result = 31 * result + (castCrewClicked != null ? 1 : 0);
    // Because rateClickedListener is folded in last, two models that differ only in whether it is
    // set have hashes that differ by exactly 1.
    result = 31 * result + (rateClickedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists data fields only; callbacks and lifecycle listeners are left out, and the base model's
    // own string is appended after the closing brace.
    return "VideoHeaderItemViewModel_{"
        + "contentType_Boolean=" + contentType
        + ", poster_String=" + poster
        + ", castCrew_List=" + castCrew
        + ", premiumState_Boolean=" + premiumState
        + ", authState_Boolean=" + authState
        + ", rateState_Boolean=" + rateState
        + ", adId_String=" + adId
        + ", watchListStatus_Boolean=" + watchListStatus
        + ", title_StringAttributeData=" + title
        + ", description_StringAttributeData=" + description
        + ", genre_StringAttributeData=" + genre
        + ", year_StringAttributeData=" + year
        + ", countries_StringAttributeData=" + countries
        + ", ageRating_StringAttributeData=" + ageRating
        + ", quality_StringAttributeData=" + quality
        + ", length_StringAttributeData=" + length
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) override has been given.
    return R.layout.video_header_item;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole row whatever the position: in a grid with 3 columns this returns 3.
    return totalSpanCount;
  }

  /**
   * Each id overload delegates to the base model and returns this as VideoHeaderItemViewModel_, so
   * the fluent chain can continue with this class's setters.
   */
  @Override
  public VideoHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ contentType(boolean contentType) {
    assignedAttributes.set(0);
    onMutation();
    this.contentType = contentType;
    return this;
  }

  public boolean contentType() {
    return contentType;
  }

  @Override
  public VideoHeaderItemViewModel_ poster(String poster) {
    assignedAttributes.set(1);
    onMutation();
    this.poster = poster;
    return this;
  }

  public String poster() {
    return poster;
  }

  @Override
  public VideoHeaderItemViewModel_ castCrew(List<CastCrewView.CastCrewModel> castCrew) {
    // Null is rejected before the bit is set or onMutation runs, so a failed call leaves the model
    // unchanged.
    if (castCrew == null) {
      throw new IllegalArgumentException("castCrew cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    // The list is kept by reference; later changes to it are seen by equals, hashCode and bind.
    this.castCrew = castCrew;
    return this;
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<CastCrewView.CastCrewModel> castCrew() {
    return castCrew;
  }

  @Override
  public VideoHeaderItemViewModel_ premiumState(boolean premiumState) {
    assignedAttributes.set(3);
    onMutation();
    this.premiumState = premiumState;
    return this;
  }

  public boolean premiumState() {
    return premiumState;
  }

  @Override
  public VideoHeaderItemViewModel_ authState(boolean authState) {
    assignedAttributes.set(4);
    onMutation();
    this.authState = authState;
    return this;
  }

  public boolean authState() {
    return authState;
  }

  @Override
  public VideoHeaderItemViewModel_ rateState(boolean rateState) {
    assignedAttributes.set(5);
    onMutation();
    this.rateState = rateState;
    return this;
  }

  public boolean rateState() {
    return rateState;
  }

  @Override
  public VideoHeaderItemViewModel_ adId(String adId) {
    // Same null rule as castCrew: the model stays unchanged when null is passed.
    if (adId == null) {
      throw new IllegalArgumentException("adId cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    this.adId = adId;
    return this;
  }

  public String adId() {
    return adId;
  }

  @Override
  public VideoHeaderItemViewModel_ watchListStatus(boolean watchListStatus) {
    assignedAttributes.set(7);
    onMutation();
    this.watchListStatus = watchListStatus;
    return this;
  }

  public boolean watchListStatus() {
    return watchListStatus;
  }

  @Override
  public VideoHeaderItemViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(title);
    return this;
  }

  /**
   * The quantity selects the plural form of the resource and formatArgs fill its placeholders once
   * the text is resolved in bind.
   */
  @Override
  public VideoHeaderItemViewModel_ titleQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(8);
    this.title.setValue(stringRes);
    return this;
  }

  /**
   * Resolves the stored text or resource with the given Context, the same way bind does with the
   * view's Context.
   */
  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  /**
   * description repeats the four title setter forms with bit 9; genre, year, countries, ageRating,
   * quality and length follow with bits 10 through 15.
   */
  @Override
  public VideoHeaderItemViewModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(description);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ descriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ description(int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.description.setValue(stringRes);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return this.description.toString(context);
  }

  @Override
  public VideoHeaderItemViewModel_ genre(CharSequence genre) {
    onMutation();
    assignedAttributes.set(10);
    this.genre.setValue(genre);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ genreQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.genre.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ genre(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.genre.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ genre(int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.genre.setValue(stringRes);
    return this;
  }

  public CharSequence getGenre(Context context) {
    return this.genre.toString(context);
  }

  /**
   * year is held as text like the others, so it may be given as a literal or a resource string; it
   * is never parsed as a number here.
   */
  @Override
  public VideoHeaderItemViewModel_ year(CharSequence year) {
    onMutation();
    assignedAttributes.set(11);
    this.year.setValue(year);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ yearQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.year.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ year(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.year.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ year(int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    this.year.setValue(stringRes);
    return this;
  }

  public CharSequence getYear(Context context) {
    return this.year.toString(context);
  }

  @Override
  public VideoHeaderItemViewModel_ countries(CharSequence countries) {
    onMutation();
    assignedAttributes.set(12);
    this.countries.setValue(countries);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ countriesQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.countries.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ countries(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.countries.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ countries(int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    this.countries.setValue(stringRes);
    return this;
  }

  public CharSequence getCountries(Context context) {
    return this.countries.toString(context);
  }

  @Override
  public VideoHeaderItemViewModel_ ageRating(CharSequence ageRating) {
    onMutation();
    assignedAttributes.set(13);
    this.ageRating.setValue(ageRating);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ ageRatingQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.ageRating.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ ageRating(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.ageRating.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ ageRating(int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    this.ageRating.setValue(stringRes);
    return this;
  }

  /**
   * Resolves the age rating the same way bind does for setAgeRating.
   */
  public CharSequence getAgeRating(Context context) {
    return this.ageRating.toString(context);
  }

  @Override
  public VideoHeaderItemViewModel_ quality(CharSequence quality) {
    onMutation();
    assignedAttributes.set(14);
    this.quality.setValue(quality);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ qualityQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.quality.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ quality(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.quality.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ quality(int stringRes) {
    onMutation();
    assignedAttributes.set(14);
    this.quality.setValue(stringRes);
    return this;
  }

  public CharSequence getQuality(Context context) {
    return this.quality.toString(context);
  }

  @Override
  public VideoHeaderItemViewModel_ length(CharSequence length) {
    onMutation();
    assignedAttributes.set(15);
    this.length.setValue(length);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ lengthQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.length.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ length(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.length.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ length(int stringRes) {
    onMutation();
    assignedAttributes.set(15);
    this.length.setValue(stringRes);
    return this;
  }

  /**
   * Last of the text getters; each one needs a Context because the stored value may be a resource
   * id.
   */
  public CharSequence getLength(Context context) {
    return this.length.toString(context);
  }

  /**
   * Callback setters accept null; the bit is still set, and a null callback reaches the view on
   * the next bind.
   */
  @Override
  public VideoHeaderItemViewModel_ playClickedListener(
      kotlin.jvm.functions.Function0<?> playClickedListener) {
    assignedAttributes.set(16);
    onMutation();
    this.playClickedListener = playClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> playClickedListener() {
    return playClickedListener;
  }

  @Override
  public VideoHeaderItemViewModel_ shareClickedListener(
      kotlin.jvm.functions.Function0<?> shareClickedListener) {
    assignedAttributes.set(17);
    onMutation();
    this.shareClickedListener = shareClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> shareClickedListener() {
    return shareClickedListener;
  }

  @Override
  public VideoHeaderItemViewModel_ watchClickedListener(
      kotlin.jvm.functions.Function0<?> watchClickedListener) {
    assignedAttributes.set(18);
    onMutation();
    this.watchClickedListener = watchClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> watchClickedListener() {
    return watchClickedListener;
  }

  /**
   * Bit 19; the stored function receives the String the view passes when a cast or crew entry is
   * clicked.
   */
  @Override
  public VideoHeaderItemViewModel_ castCrewClicked(
      Function1<? super String, Unit> castCrewClicked) {
    assignedAttributes.set(19);
    onMutation();
    this.castCrewClicked = castCrewClicked;
    return this;
  }

  public Function1<? super String, Unit> castCrewClicked(
       ) {
    return castCrewClicked;
  }

  @Override
  public VideoHeaderItemViewModel_ rateClickedListener(
      kotlin.jvm.functions.Function0<?> rateClickedListener) {
    assignedAttributes.set(20);
    onMutation();
    this.rateClickedListener = rateClickedListener;
    return this;
  }

  public kotlin.jvm.functions.Function0<?> rateClickedListener() {
    return rateClickedListener;
  }

  /**
   * Lifecycle listeners are stored without a bit, so addTo ignores them; they still go through
   * onMutation, and reset sets them back to null.
   */
  @Override
  public VideoHeaderItemViewModel_ onBind(
      OnModelBoundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    contentType = false;
    poster = null;
    castCrew = null;
    premiumState = false;
    authState = false;
    rateState = false;
    adId = null;
    watchListStatus = false;
    title = new StringAttributeData(null);
    description = new StringAttributeData(null);
    genre = new StringAttributeData(null);
    year = new StringAttributeData(null);
    countries = new StringAttributeData(null);
    ageRating = new StringAttributeData(null);
    quality = new StringAttributeData(null);
    length = new StringAttributeData(null);
    playClickedListener = null;
    shareClickedListener = null;
    watchClickedListener = null;
    castCrewClicked = null;
    rateClickedListener = null;
    // The base reset runs last, after this class's own state has been restored.
    super.reset();
    return this;
  }

  @Override
  public void unbind(VideoHeaderItemView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.playClickedListener(null);
    object.shareClickedListener(null);
    object.watchClickedListener(null);
    object.castCrewClicked(null);
    object.rateClickedListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoHeaderItemView object,
      final int position) {
    // Throws if this model's state changed between addTo and this bind, comparing against what
    // addWithDebugValidation recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final VideoHeaderItemView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model makes
    // this validation throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Visibility helpers delegate to the base model and return this for chaining.
   */
  @Override
  public VideoHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Replaces the resource returned by getDefaultLayout for this model only.
   */
  @Override
  public VideoHeaderItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A callback given here decides the span size in place of getSpanSize.
   */
  @Override
  public VideoHeaderItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(VideoHeaderItemView object) {
    super.bind(object);
    object.setCastCrew(castCrew);
    object.setAgeRating(ageRating.toString(object.getContext()));
    object.watchClickedListener(watchClickedListener);
    object.setAdId(adId);
    object.setGenre(genre.toString(object.getContext()));
    object.rateClickedListener(rateClickedListener);
    object.shareClickedListener(shareClickedListener);
    object.setTitle(title.toString(object.getContext()));
    object.setDescription(description.toString(object.getContext()));
    object.setAuthState(authState);
    object.setYear(year.toString(object.getContext()));
    object.setRateState(rateState);
    object.playClickedListener(playClickedListener);
    object.setPoster(poster);
    object.setCountries(countries.toString(object.getContext()));
    object.setQuality(quality.toString(object.getContext()));
    object.setLength(length.toString(object.getContext()));
    object.setPremiumState(premiumState);
    object.setContentType(contentType);
    object.setWatchListStatus(watchListStatus);
    object.castCrewClicked(castCrewClicked);
  }

  @Override
  public void bind(VideoHeaderItemView object, EpoxyModel previousModel) {
    // Any other previous model type gets the full bind, since there is nothing comparable to diff
    // against.
    if (!(previousModel instanceof VideoHeaderItemViewModel_)) {
      bind(object);
      return;
    }
    VideoHeaderItemViewModel_ that = (VideoHeaderItemViewModel_) previousModel;
    super.bind(object);
    if (castCrew != null ? !castCrew.equals(that.castCrew) : that.castCrew != null) {
      object.setCastCrew(castCrew);
    }
    if (ageRating != null ? !ageRating.equals(that.ageRating) : that.ageRating != null) {
      object.setAgeRating(ageRating.toString(object.getContext()));
    }
    // A callback is passed to the view only when its presence differs from the previous model, the
    // same presence test equals uses.
    if ((watchClickedListener == null) != (that.watchClickedListener == null)) {
      object.watchClickedListener(watchClickedListener);
    }
    if (adId != null ? !adId.equals(that.adId) : that.adId != null) {
      object.setAdId(adId);
    }
    if (genre != null ? !genre.equals(that.genre) : that.genre != null) {
      object.setGenre(genre.toString(object.getContext()));
    }
    if ((rateClickedListener == null) != (that.rateClickedListener == null)) {
      object.rateClickedListener(rateClickedListener);
    }
    if ((shareClickedListener == null) != (that.shareClickedListener == null)) {
      object.shareClickedListener(shareClickedListener);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description.toString(object.getContext()));
    }
    if (authState != that.authState) {
      object.setAuthState(authState);
    }
    if (year != null ? !year.equals(that.year) : that.year != null) {
      object.setYear(year.toString(object.getContext()));
    }
    if (rateState != that.rateState) {
      object.setRateState(rateState);
    }
    if ((playClickedListener == null) != (that.playClickedListener == null)) {
      object.playClickedListener(playClickedListener);
    }
    // Null-aware check: a poster going from a value to null still calls setPoster(null).
    if (poster != null ? !poster.equals(that.poster) : that.poster != null) {
      object.setPoster(poster);
    }
    if (countries != null ? !countries.equals(that.countries) : that.countries != null) {
      object.setCountries(countries.toString(object.getContext()));
    }
    if (quality != null ? !quality.equals(that.quality) : that.quality != null) {
      object.setQuality(quality.toString(object.getContext()));
    }
    if (length != null ? !length.equals(that.length) : that.length != null) {
      object.setLength(length.toString(object.getContext()));
    }
    if (premiumState != that.premiumState) {
      object.setPremiumState(premiumState);
    }
    if (contentType != that.contentType) {
      object.setContentType(contentType);
    }
    if (watchListStatus != that.watchListStatus) {
      object.setWatchListStatus(watchListStatus);
    }
    if ((castCrewClicked == null) != (that.castCrewClicked == null)) {
      object.castCrewClicked(castCrewClicked);
    }
  }

  /**
   * Calls this model's own listener first and then the base handler, passing the percentages and
   * pixel sizes through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoHeaderItemView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoHeaderItemView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
