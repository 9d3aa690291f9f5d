/*
 * Immutable record of one related title shown for a content item, ordered by its position within
 * that content. It holds the related item's own id, title, poster and year.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class MoreLikeThisEntity {

    private final String contentId;

    private final int positionInContent;

    private final String id;

    private final String title;

    private final String poster;

    private final String year;

    public MoreLikeThisEntity(String contentId, int positionInContent,
            String id, String title,
            String poster, String year) {
        // Only the owning content id is checked. The related item's id may be null, and year is
        // kept as a string rather than a number.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.positionInContent = positionInContent;
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.year = year;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getId() {
        return this.id;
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

    public final String getYear() {
        return this.year;
    }
}
