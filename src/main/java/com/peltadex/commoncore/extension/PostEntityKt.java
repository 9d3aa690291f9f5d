/*
 * Builds a season and episode label from a PostEntity: season 2 with episode 5 gives "S2:E5",
 * episode 5 alone gives "E5", and neither gives an empty string.
 */
package com.peltadex.commoncore.extension;

import com.peltadex.tellycore.database.entities.PostEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PostEntityKt {
    public static final String getEpisode(PostEntity getEpisode) {
        Intrinsics.checkNotNullParameter(getEpisode, "$this$getEpisode");
        String seasonEpisode = "";
        if (getEpisode.getSeason() != null) {
            seasonEpisode = seasonEpisode + "S" + getEpisode.getSeason();
        }
        if (getEpisode.getEpisode() != null) {
            // The colon is added only when a season part comes before the episode.
            if (seasonEpisode.length() > 0) {
                seasonEpisode = seasonEpisode + ":";
            }
            seasonEpisode = seasonEpisode + "E" + getEpisode.getEpisode();
        }
        return seasonEpisode;
    }
}
