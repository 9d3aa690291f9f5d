/*
 * Immutable record of one trailer attached to a content item, ordered by its position within that
 * content. It holds the trailer's media id, title and poster image.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TrailersEntity {

    private final String contentId;

    private final int positionInContent;

    private final String mediaId;

    private final String title;

    private final String poster;

    public TrailersEntity(String contentId, int positionInContent,
            String mediaId, String title,
            String poster) {
        // Only the content id is required; a trailer with a null media id, title or poster is
        // accepted.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.positionInContent = positionInContent;
        this.mediaId = mediaId;
        this.title = title;
        this.poster = poster;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final int getPositionInContent() {
        return this.positionInContent;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getTitle() {
        return this.title;
    }
}
