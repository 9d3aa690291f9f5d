/*
 * Describes one ad break in one of two shapes: a pre- or post-roll with a single tag, or a
 * mid-roll with a list of tags at a time offset. Each constructor sets exactly one of roll and
 * offset, and AdScheduleFactory relies on that to choose the break kind.
 */
package com.peltadex.tellycore.player;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdBreak {
    private final ArrayList<String> adTags;
    private final Long offset;
    private final AdBreak.Roll roll;

    public AdBreak(String adTag, AdBreak.Roll roll) {
        Intrinsics.checkNotNullParameter(adTag, "adTag");
        Intrinsics.checkNotNullParameter(roll, "roll");
        // Always a one-element list, so readers can take index 0 for any roll break.
        this.adTags = CollectionsKt.arrayListOf(new String[]{adTag});
        this.roll = roll;
        this.offset = null;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up here; an empty list makes
     * toVmap emit nothing for this break.
     */
    public AdBreak(ArrayList<String> adTags, long offset) {
        Intrinsics.checkNotNullParameter(adTags, "adTags");
        this.adTags = adTags;
        this.roll = null;
        // Seconds, as AdScheduleFactory formats it into HH:MM:SS.
        this.offset = offset;
    }

    public final ArrayList<String> getAdTags() {
        return this.adTags;
    }

    public final Long getOffset() {
        return this.offset;
    }

    public final AdBreak.Roll getRoll() {
        return this.roll;
    }

    public enum Roll {
        PRE,
        POST
    }
}
