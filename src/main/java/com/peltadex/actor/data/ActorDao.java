/*
 * Room data access layer for one actor's page: an actor row plus its extra and title rows, each
 * keyed by the actor id. getData reads the three tables into one holder. parseData rewrites them
 * from a server response by inserting the actor and swapping out the child rows.
 */
package com.peltadex.actor.data;

import com.peltadex.tellycore.api.ActorRestModel;
import com.peltadex.tellycore.database.entities.ActorFullEntity;
import com.peltadex.tellycore.database.entities.ExtraEntity;
import com.peltadex.tellycore.database.entities.TitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one actor with the extras and titles of the actor's page.
 */
public abstract class ActorDao {
    public abstract ActorFullEntity selectActorWithId(String actorId);

    public abstract List<ExtraEntity> selectExtrasWithActorId(String actorId);

    public abstract List<TitleEntity> selectTitlesWithActorId(String actorId);

    public abstract void insertActor(ActorFullEntity actor);

    public abstract void insertExtras(List<ExtraEntity> extras);

    public abstract void insertTitles(List<TitleEntity> titles);

    public abstract void deleteExtrasWithActorId(String actorId);

    public abstract void deleteTitlesWithActorId(String actorId);

    public ActorDbData getData(String actorId) {
        // Runs three separate queries; an unknown id gives a null actor alongside whatever child
        // rows match.
        return new ActorDbData(selectActorWithId(actorId), selectExtrasWithActorId(actorId), selectTitlesWithActorId(actorId));
    }

    /**
     * Replaces the stored actor, extras and titles with the response; entries without an id are
     * skipped.
     */
    public void parseData(ActorApiData data) {
        ActorRestModel actor = data.getActor();
        // fromRestContent receives the whole response, while the child rows below are keyed by
        // actor.getId().
        insertActor(ActorFullEntity.Companion.fromRestContent(data));
        List<ExtraEntity> extras = new ArrayList<>();
        if (actor.getExtra() != null) {
            for (ActorRestModel.Extra extra : actor.getExtra()) {
                // Example: three extras where one is null and one lacks a media id yield a single
                // row.
                if (extra != null && extra.getMediaId() != null) {
                    extras.add(new ExtraEntity(actor.getId(), extra.getMediaId(), extra.getTitle(), extra.getThumb()));
                }
            }
        }
        List<TitleEntity> titles = new ArrayList<>();
        if (actor.getTitles() != null) {
            for (ActorRestModel.Title title : actor.getTitles()) {
                if (title != null && title.getId() != null) {
                    titles.add(new TitleEntity(actor.getId(), title.getId(), title.getTitle(), title.getPoster(), title.getYear()));
                }
            }
        }
        // Deleting before inserting drops rows that the response no longer lists. ActorDao_Impl
        // wraps the whole method in one transaction, so a failure also rolls back the deletes.
        deleteExtrasWithActorId(actor.getId());
        deleteTitlesWithActorId(actor.getId());
        insertExtras(extras);
        insertTitles(titles);
    }
}
