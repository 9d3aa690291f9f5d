/*
 * Immutable description of a media URL, with optional DRM config and metadata and at most one ad
 * source. The ad source is either a schedule URL or a list of ad breaks. Each full constructor
 * sets the other ad field to null, so both are never set together. The constructors with an int
 * mask null out the optional arguments whose bits are set, then delegate to the matching full
 * constructor.
 */
package com.peltadex.tellycore.player;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalMedia implements Media {

    /**
     * Null unless the schedule-URL constructor was used.
     */
    private final String adScheduleUrl;

    /**
     * Null unless the ad-break-list constructor was used.
     */
    private final ArrayList<AdBreak> adScheduleWaterfall;

    private final String mediaUrl;

    private final DrmConfig drmConfig;

    private final MediaMetadata metadata;

    public final String getAdScheduleUrl() {
        return adScheduleUrl;
    }

    /**
     * Returns the same list that was passed to the constructor, so changes made through either
     * reference are visible through the other.
     */
    public final ArrayList<AdBreak> getAdScheduleWaterfall() {
        return adScheduleWaterfall;
    }

    public final DrmConfig getDrmConfig() {
        return drmConfig;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final MediaMetadata getMetadata() {
        return metadata;
    }

    /**
     * Bit 2 replaces drmConfig with null and bit 4 replaces metadata. For example, i = 6 produces
     * ExternalMedia(mediaUrl, null, null), whatever DRM and metadata were passed.
     */
    public ExternalMedia(String mediaUrl, DrmConfig drmConfig, MediaMetadata metadata, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaUrl, (i & 2) != 0 ? (DrmConfig) null : drmConfig, (i & 4) != 0 ? (MediaMetadata) null : metadata );
    }

    /**
     * The bits shift to 4 and 8 because adScheduleUrl occupies the second position. For example, i
     * = 8 keeps drmConfig and drops metadata.
     */
    public ExternalMedia(String mediaUrl, String adScheduleUrl, DrmConfig drmConfig, MediaMetadata metadata, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaUrl, adScheduleUrl, (i & 4) != 0 ? (DrmConfig) null : drmConfig, (i & 8) != 0 ? (MediaMetadata) null : metadata );
    }

    /**
     * Same mask layout as the schedule-URL variant: bit 4 clears drmConfig and bit 8 clears
     * metadata.
     */
    public ExternalMedia(String mediaUrl, ArrayList adScheduleWaterfall, DrmConfig drmConfig, MediaMetadata metadata, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(mediaUrl, adScheduleWaterfall, (i & 4) != 0 ? (DrmConfig) null : drmConfig, (i & 8) != 0 ? (MediaMetadata) null : metadata );
    }

    /**
     * Builds media without ads; only mediaUrl must be non-null.
     */
    public ExternalMedia(String mediaUrl, DrmConfig drmConfig, MediaMetadata metadata) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        this.adScheduleUrl = null;
        this.adScheduleWaterfall = null;
        this.mediaUrl = mediaUrl;
        this.drmConfig = drmConfig;
        this.metadata = metadata;
    }

    public ExternalMedia(String mediaUrl, String adScheduleUrl, DrmConfig drmConfig, MediaMetadata metadata) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(adScheduleUrl, "adScheduleUrl");
        this.adScheduleWaterfall = null;
        this.mediaUrl = mediaUrl;
        this.adScheduleUrl = adScheduleUrl;
        this.drmConfig = drmConfig;
        this.metadata = metadata;
    }

    /**
     * Both mediaUrl and the ad-break list must be non-null, while an empty list is accepted.
     */
    public ExternalMedia(String mediaUrl, ArrayList<AdBreak> adScheduleWaterfall, DrmConfig drmConfig, MediaMetadata metadata) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        Intrinsics.checkNotNullParameter(adScheduleWaterfall, "adScheduleWaterfall");
        this.adScheduleUrl = null;
        this.mediaUrl = mediaUrl;
        this.adScheduleWaterfall = adScheduleWaterfall;
        this.drmConfig = drmConfig;
        this.metadata = metadata;
    }
}
