/*
 * Declares the setters used to configure the video header list model, and each one returns the
 * builder type so calls can be chained. The setters cover several groups: identity and layout (id,
 * layout, spanSizeOverride); shown content (poster, text fields, boolean flags, the cast list and
 * an ad id); Kotlin callbacks for user actions; and Epoxy lifecycle listeners typed to
 * VideoHeaderItemViewModel_ and VideoHeaderItemView. Each text field (title, year, length,
 * ageRating, description, quality, genre, countries) accepts four forms: a resource id, a resource
 * with format arguments, a plain CharSequence, or a quantity resource.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.tellycore.views.CastCrewView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Builder to help with constructing a VideoHeaderItemViewModel_ in a fluid manner.
 */
public interface VideoHeaderItemViewModelBuilder {
    /**
     * Epoxy keys each model by an id, and these six overloads let that id come from a long,
     * several numbers, a pair of longs, or character sequences with optional suffixes.
     */
    VideoHeaderItemViewModelBuilder id(long id);

    VideoHeaderItemViewModelBuilder id(Number... ids);

    VideoHeaderItemViewModelBuilder id(long id, long idSuffix);

    VideoHeaderItemViewModelBuilder id(CharSequence id);

    VideoHeaderItemViewModelBuilder id(CharSequence key, long idSuffix);

    VideoHeaderItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Sets the layout resource the model inflates for its view.
     */
    VideoHeaderItemViewModelBuilder layout(int layoutRes);

    /**
     * Lets a grid layout ask the model how many spans it occupies, instead of using the default
     * span count.
     */
    VideoHeaderItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    VideoHeaderItemViewModelBuilder poster(String poster);

    /**
     * Resource-id form of the title, while the CharSequence overload takes text that is already
     * resolved.
     */
    VideoHeaderItemViewModelBuilder title(int titleRes);

    VideoHeaderItemViewModelBuilder title(int titleRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder title(CharSequence title);

    /**
     * Quantity form: the quantity selects the plural variant of the resource, for example 1 versus
     * 3, and formatArgs fill its placeholders.
     */
    VideoHeaderItemViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder year(int yearRes);

    VideoHeaderItemViewModelBuilder year(int yearRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder year(CharSequence year);

    VideoHeaderItemViewModelBuilder yearQuantityRes(int yearRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder length(int lengthRes);

    VideoHeaderItemViewModelBuilder length(int lengthRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder length(CharSequence length);

    VideoHeaderItemViewModelBuilder lengthQuantityRes(int lengthRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder ageRating(int ageRatingRes);

    VideoHeaderItemViewModelBuilder ageRating(int ageRatingRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder ageRating(CharSequence ageRating);

    VideoHeaderItemViewModelBuilder ageRatingQuantityRes(int ageRatingRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder description(int descriptionRes);

    VideoHeaderItemViewModelBuilder description(int descriptionRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder description(CharSequence description);

    VideoHeaderItemViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... formatArgs);

    /**
     * Boolean setters such as this one, rateState, contentType, authState and premiumState take
     * only a raw value, with no resource forms.
     */
    VideoHeaderItemViewModelBuilder watchListStatus(boolean watchListStatus);

    VideoHeaderItemViewModelBuilder rateState(boolean rateState);

    VideoHeaderItemViewModelBuilder quality(int qualityRes);

    VideoHeaderItemViewModelBuilder quality(int qualityRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder quality(CharSequence quality);

    VideoHeaderItemViewModelBuilder qualityQuantityRes(int qualityRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder genre(int genreRes);

    VideoHeaderItemViewModelBuilder genreQuantityRes(int genreRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder genre(int genreRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder genre(CharSequence genre);

    VideoHeaderItemViewModelBuilder contentType(boolean contentType);

    VideoHeaderItemViewModelBuilder countries(int countriesRes);

    VideoHeaderItemViewModelBuilder countries(int countriesRes, Object... formatArgs);

    VideoHeaderItemViewModelBuilder countries(CharSequence countries);

    VideoHeaderItemViewModelBuilder countriesQuantityRes(int countriesRes, int quantity, Object... formatArgs);

    VideoHeaderItemViewModelBuilder authState(boolean authState);

    VideoHeaderItemViewModelBuilder premiumState(boolean premiumState);

    /**
     * The element type is CastCrewView.CastCrewModel, so callers must build entries with that
     * class from the shared views package.
     */
    VideoHeaderItemViewModelBuilder castCrew(List<CastCrewView.CastCrewModel> castCrew);

    /**
     * Action callbacks are Kotlin Function0 values that take no arguments, and the wildcard return
     * type accepts a lambda whatever its last expression yields.
     */
    VideoHeaderItemViewModelBuilder shareClickedListener(Function0<?> shareClickedListener);

    VideoHeaderItemViewModelBuilder rateClickedListener(Function0<?> rateClickedListener);

    VideoHeaderItemViewModelBuilder watchClickedListener(Function0<?> watchClickedListener);

    VideoHeaderItemViewModelBuilder playClickedListener(Function0<?> playClickedListener);

    VideoHeaderItemViewModelBuilder adId(String adId);

    /**
     * Unlike the other click callbacks, this one receives a String argument and must return Unit.
     */
    VideoHeaderItemViewModelBuilder castCrewClicked(Function1<? super String, Unit> castCrewClicked);

    /**
     * Epoxy calls the bound listener after the model is bound to a VideoHeaderItemView, and the
     * unbound listener when the model is released from that view.
     */
    VideoHeaderItemViewModelBuilder onBind(OnModelBoundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelBoundListener);

    VideoHeaderItemViewModelBuilder onUnbind(OnModelUnboundListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelUnboundListener);

    /**
     * Both visibility callbacks receive the model and its VideoHeaderItemView as Epoxy reports
     * on-screen visibility changes.
     */
    VideoHeaderItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelVisibilityStateChangedListener);

    VideoHeaderItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoHeaderItemViewModel_, VideoHeaderItemView> onModelVisibilityChangedListener);
}
