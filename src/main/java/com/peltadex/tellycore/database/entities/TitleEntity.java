/*
 * Immutable record of one title credited to an actor, with its id, title, poster and year, where
 * year is kept as a string. Both the actor id and the title id must be non-null, while title,
 * poster and year may be null.
 */
package com.peltadex.tellycore.database.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TitleEntity {

    private final String actorId;

    private final String id;

    private final String title;

    private final String poster;

    private final String year;

    public TitleEntity(String actorId, String id, String title,
            String poster, String year) {
        Intrinsics.checkNotNullParameter(actorId, "actorId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.actorId = actorId;
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.year = year;
    }

    public final String getActorId() {
        return this.actorId;
    }

    public final String getId() {
        return this.id;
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
