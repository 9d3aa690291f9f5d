/*
 * Abstract database access for watchlist content rows, built on FeedDao. Concrete subclasses
 * supply the delete, select and insert queries, and the two concrete methods combine them.
 * getWatchlistDbData reads the stored rows through two queries and bundles the results.
 * persistData calls deleteWatchlistContents first and then inserts entities built from a REST
 * model's premium contents, so a call replaces what the earlier one wrote.
 */
package com.peltadex.watchlist.data;

import com.peltadex.tellycore.api.FeedRestModel;
import com.peltadex.tellycore.api.WatchlistRestModel;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.entities.WatchlistContentEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract class used as data access object for the Watchlist.
 */
public abstract class WatchlistDao extends FeedDao {

    /**
     * @return a [WatchlistDbData] holding [selectWatchlistItemsByTitle] and
     *     [selectWatchlistItemsByPosition].
     */
    public WatchlistDbData getWatchlistDbData() {
        // The title-ordered query runs first and the position-ordered query second, as two
        // separate reads.
        return new WatchlistDbData(selectWatchlistItemsByTitle(), selectWatchlistItemsByPosition());
    }

    /**
     * Delete all previous data and inserts the new one in the database.
     * @param data used to convert into new data to be persisted in the [WatchlistContentEntity]
     *     table, using its [WatchlistRestModel.getPremiumContents] data.
     */
    public void persistData(final WatchlistRestModel data) {
        // A null model throws here, before deleteWatchlistContents is reached, so nothing is
        // deleted.
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Deletion happens even when premiumContents turns out null, so a model without contents
        // leaves nothing inserted.
        deleteWatchlistContents();
        final Iterable premiumContents = data.getPremiumContents();
        List<WatchlistContentEntity> list = null;

        if (premiumContents != null) {
            list = new ArrayList<>();
            // index advances for every element, including skipped ones, so stored positions can
            // have gaps: ids [a, null, c] give positions 0 and 2.
            int index = 0;

            WatchlistContentEntity entity;
            for (Iterator iterator = premiumContents.iterator(); iterator.hasNext(); index++) {
                Object element = iterator.next();
                // index turns negative only after more than Integer.MAX_VALUE elements;
                // throwIndexOverflow throws, so throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel model =
                        (FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel) element;
                String id = model.getId();
                // Contents without an id are dropped rather than stored.
                if (id != null) {
                    entity = WatchlistContentEntity.Companion.fromRestContent(
                            id, index, model);
                } else {
                    entity = null;
                }

                if (entity != null) {
                    list.add(entity);
                }
            }
        }

        // list is null only when premiumContents was null; an empty list is still passed to
        // insertWatchlistContents.
        if (list != null) {
            insertWatchlistContents(list);
        }
    }

    public abstract void deleteWatchlistContents();

    public abstract List<WatchlistContentEntity> selectWatchlistItemsByPosition();

    public abstract List<WatchlistContentEntity> selectWatchlistItemsByTitle();

    public abstract WatchlistContentEntity selectItemWithContentId(String contentId);

    public abstract void insertWatchlistContents(List<WatchlistContentEntity> contents);
}
