/*
 * Immutable record of one cast or crew member attached to a content item, keyed by the content id
 * and the member's position in that content's list. It also holds the member's own id, first and
 * last name, sex and image.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class CastCrewEntity {

    private final String contentId;

    private final int positionInContent;

    private final String firstName;

    private final String lastName;

    private final String sex;

    private final String id;

    private final String image;

    public CastCrewEntity(String contentId, int positionInContent,
            String firstName, String lastName,
            String sex, String id, String image) {
        // Only the content id is checked. The member id and all descriptive fields may be null, so
        // a record can exist without an id of its own.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.positionInContent = positionInContent;
        this.firstName = firstName;
        this.lastName = lastName;
        this.sex = sex;
        this.id = id;
        this.image = image;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final int getPositionInContent() {
        return this.positionInContent;
    }

    public final String getSex() {
        return this.sex;
    }
}
