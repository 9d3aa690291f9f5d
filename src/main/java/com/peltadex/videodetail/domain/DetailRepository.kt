/*
 * Plugs content-detail loading into DbPersistedApiRepository, keyed by a String. This class
 * supplies the API fetch, the DAO write and the DAO read. Stored rows are returned as output
 * without change. Like and dislike calls go straight to the API through the shared send helper and
 * never touch the DAO.
 */
package com.peltadex.videodetail.domain

import com.google.gson.Gson
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.videodetail.data.DetailApiData
import com.peltadex.videodetail.data.DetailApiService
import com.peltadex.videodetail.data.DetailDao
import com.peltadex.videodetail.data.DetailDbData

class DetailRepository(
    private val detailDao: DetailDao,
    private val detailApi: DetailApiService,
    var gson: Gson,
    var sharedPreferencesHelper: SharedPreferencesHelper
) : DbPersistedApiRepository<DetailDbData, String, DetailApiData, DetailDbData>(gson, sharedPreferencesHelper) {
    override fun loadFromApi(
        params: String,
        gson: Gson
    ) = detailApi.run {
        send(getContentData(params), gson, true, { it })
    }

    override fun loadFromDb(params: String) = detailDao.run {
        // The DAO result is always wrapped as Right, so this method never reports a database read
        // as a failure.
        Either.Right(getData(params))
    }

    override fun persistData(data: DetailApiData, params: String) = detailDao.run {
        // This one-argument call matches the DAO's method, not this two-argument override, so
        // params is not used when storing.
        persistData(data)
    }

    /**
     * Database and output types are both DetailDbData, so no mapping is needed.
     */
    override fun transformDbDataToOutputData(params: String, data: DetailDbData) = data

    fun addLike(contentId: String) = detailApi.run {
        send(addLikeDislike(1, contentId), gson, true, { it })
    }

    fun removeLike(contentId: String) = detailApi.run {
        send(removeLikeDislike(1, contentId), gson, true, { it })
    }

    fun removeDislike(contentId: String) = detailApi.run {
        send(removeLikeDislike(2, contentId), gson, true, { it })
    }

    fun addDislike(contentId: String) = detailApi.run {
        send(addLikeDislike(-1, contentId), gson, true, { it })
    }

    fun toggleLike(contentId: String) = detailApi.run {
        send(toggleLike(contentId), gson, true, { it })
    }

}
