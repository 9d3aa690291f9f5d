/*
 * Immutable record of one extra media item linked to an actor, holding the media id with an
 * optional title and thumbnail. Unlike the content-bound records it has no position field, and
 * both the actor id and the media id must be non-null.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraEntity {

    private final String actorId;

    private final String mediaId;

    private final String title;

    private final String thumb;

    public ExtraEntity(String actorId, String mediaId,
            String title, String thumb) {
        Intrinsics.checkNotNullParameter(actorId, "actorId");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.actorId = actorId;
        this.mediaId = mediaId;
        this.title = title;
        this.thumb = thumb;
    }

    public final String getActorId() {
        return this.actorId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }
}
