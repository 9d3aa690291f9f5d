/*
 * Immutable record of one country attached to a content item, kept as a label and a value and
 * ordered by its position within that content. The content id must be non-null, while label and
 * value may be null.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class CountryEntity {

    private final String contentId;

    private final int positionInContent;

    private final String label;

    private final String value;

    public CountryEntity(String contentId, int positionInContent,
            String label, String value) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.positionInContent = positionInContent;
        this.label = label;
        this.value = value;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getPositionInContent() {
        return this.positionInContent;
    }

    public final String getValue() {
        return this.value;
    }
}
