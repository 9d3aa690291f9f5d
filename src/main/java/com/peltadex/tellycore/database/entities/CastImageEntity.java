/*
 * Immutable pairing of a cast member id with one image; the id must be non-null, while the image
 * may be null.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class CastImageEntity {

    private final String castId;

    private final String image;

    public CastImageEntity(String castId, String image) {
        Intrinsics.checkNotNullParameter(castId, "castId");
        this.castId = castId;
        this.image = image;
    }

    public final String getCastId() {
        return this.castId;
    }

    public final String getImage() {
        return this.image;
    }
}
