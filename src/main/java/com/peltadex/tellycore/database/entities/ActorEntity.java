/*
 * Immutable record of one actor name attached to a content item, keyed by the content id and the
 * name's position in that content. The content id must be non-null, while the name may be null.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ActorEntity {

    private final String contentId;

    private final int positionInContent;

    private final String name;

    public ActorEntity(String contentId, int positionInContent, String name) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.positionInContent = positionInContent;
        this.name = name;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPositionInContent() {
        return this.positionInContent;
    }
}
