/*
 * Defines the chained setter contract for one episode row in an Epoxy list. Each method returns
 * the builder so calls can be strung together, and the implementing model stores each value and
 * hands it to the row view when the row is bound. Identity comes from the id overloads. Each text
 * field accepts a plain CharSequence, a string resource, a formatted resource or a plural resource
 * with a quantity. The two click callbacks receive a String.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface VideoEpisodeViewModelBuilder {
    /**
     * Every id overload feeds the base model's id, which the list uses to match rows across
     * updates; the varargs forms fold several parts into one id.
     */
    VideoEpisodeViewModelBuilder id(long id);

    VideoEpisodeViewModelBuilder id(long id, long id2);

    VideoEpisodeViewModelBuilder id(CharSequence key);

    VideoEpisodeViewModelBuilder id(CharSequence key, long id);

    VideoEpisodeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VideoEpisodeViewModelBuilder id(Number... ids);

    VideoEpisodeViewModelBuilder layout(int layoutRes);

    VideoEpisodeViewModelBuilder onBind(OnModelBoundListener<VideoEpisodeViewModel_, VideoEpisodeView> listener);

    VideoEpisodeViewModelBuilder onUnbind(OnModelUnboundListener<VideoEpisodeViewModel_, VideoEpisodeView> listener);

    VideoEpisodeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> listener);

    VideoEpisodeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoEpisodeViewModel_, VideoEpisodeView> listener);

    VideoEpisodeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The implementation rejects null here, and this is the only value it demands before the model
     * is added to a controller.
     */
    VideoEpisodeViewModelBuilder episodeId(String episodeId);

    VideoEpisodeViewModelBuilder posterUrl(String posterUrl);

    VideoEpisodeViewModelBuilder progress(int progress);

    VideoEpisodeViewModelBuilder title(CharSequence title);

    VideoEpisodeViewModelBuilder title(int titleRes);

    VideoEpisodeViewModelBuilder title(int titleRes, Object... formatArgs);

    /**
     * The quantity picks the plural form of the resource and the trailing arguments fill its
     * placeholders; description and length offer the same four shapes.
     */
    VideoEpisodeViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... titleFormatArgs);

    VideoEpisodeViewModelBuilder description(CharSequence description);

    VideoEpisodeViewModelBuilder description(int descriptionRes);

    VideoEpisodeViewModelBuilder description(int descriptionRes, Object... formatArgs);

    VideoEpisodeViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity, Object... descriptionFormatArgs);

    VideoEpisodeViewModelBuilder length(CharSequence length);

    VideoEpisodeViewModelBuilder length(int lengthRes);

    VideoEpisodeViewModelBuilder length(int lengthRes, Object... formatArgs);

    VideoEpisodeViewModelBuilder lengthQuantityRes(int lengthRes, int quantity, Object... lengthFormatArgs);

    /**
     * Both callbacks take a String; the implementation counts them in equality only by whether
     * they are set.
     */
    VideoEpisodeViewModelBuilder episodeClickedListener(Function1<? super String, Unit> listener);

    VideoEpisodeViewModelBuilder rightIconClickedListener(Function1<? super String, Unit> listener);
}
