/*
 * Reads and replaces the stored ad configuration and ad break rows for one post, keyed by
 * postGuid. A subclass supplies the abstract queries. getAdsDbData pairs the single config row
 * with its breaks, and persistData swaps the stored rows for ones built from a freshly fetched
 * REST model.
 */
package com.peltadex.ads.jwads.data;

import com.peltadex.tellycore.api.JWAdsRestModel;
import com.peltadex.tellycore.database.entities.JWAdsBreakEntity;
import com.peltadex.tellycore.database.entities.JWAdsConfigEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class JWAdsDao {

    public abstract void insertBreaks(List<JWAdsBreakEntity> breaks);

    public abstract void insertConfig(JWAdsConfigEntity config);

    public abstract JWAdsConfigEntity selectConfig(String postGuid);

    public abstract List<JWAdsBreakEntity> selectBreaks(String postGuid);

    public abstract void deleteConfig(String postGuid);

    public abstract void deleteBreaks(String postGuid);

    /**
     * The config may be null when no row exists; the breaks are still fetched and wrapped with it.
     */
    public JWAdsDbData getAdsDbData(String postGuid) {
        JWAdsConfigEntity config = selectConfig(postGuid);
        List<JWAdsBreakEntity> breaks = selectBreaks(postGuid);

        return new JWAdsDbData(config, breaks);
    }

    public void persistData(String postGuid, JWAdsRestModel data) {
        JWAdsRestModel.JWAdsConfigRestModel restConfig = data.getAds();
        // With no ads section in the model, the existing rows are left untouched rather than
        // cleared.
        if (restConfig == null) {
            return;
        }

        // Deleting first means a shorter new break list leaves no leftover rows from the old one.
        deleteConfig(postGuid);
        deleteBreaks(postGuid);

        insertConfig(JWAdsConfigEntity.Companion.fromRestModel(postGuid, restConfig));
        Iterable<JWAdsRestModel.JWAdsConfigRestModel.JWAdsBreakRestModel> restBreaks = restConfig.getBreaks();
        if (restBreaks != null) {
            List<JWAdsBreakEntity> breaks = new ArrayList<>();
            int index = 0;
            for (JWAdsRestModel.JWAdsConfigRestModel.JWAdsBreakRestModel breakModel : restBreaks) {
                // Breaks that cannot be converted are skipped, but still consume their position
                JWAdsBreakEntity entity = JWAdsBreakEntity.Companion.fromRestModel(postGuid, index, breakModel);
                if (entity != null) {
                    breaks.add(entity);
                }
                // For example, if the second of three breaks fails conversion, the stored breaks
                // get positions 0 and 2.
                index++;
            }
            insertBreaks(breaks);
        }
    }
}
