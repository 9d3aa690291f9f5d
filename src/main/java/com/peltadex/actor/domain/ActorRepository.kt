/*
 * Actor data source built on DbPersistedApiRepository, keyed by the actor id String. The base
 * class drives the flow through the overrides here: fetch from the API, persist through the DAO,
 * read back from the DAO and pass the result on unchanged.
 */
package com.peltadex.actor.domain

import com.google.gson.Gson
import com.peltadex.actor.data.ActorApiData
import com.peltadex.actor.data.ActorApiService
import com.peltadex.actor.data.ActorDao
import com.peltadex.actor.data.ActorDbData
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.BasicResponse

class ActorRepository(
    private val actorDao: ActorDao,
    private val actorApi: ActorApiService,
    var gson: Gson,
    var sharedPreferencesHelper: SharedPreferencesHelper
) : DbPersistedApiRepository<ActorDbData, String, ActorApiData, ActorDbData>(gson, sharedPreferencesHelper) {

    /**
     * Goes straight to the API without any DAO step, and the identity mapper returns the
     * BasicResponse as sent.
     */
    fun toggleLike(actorId: String): Either<Failure, BasicResponse> =
        actorApi.toggleLike(actorId).send(gson, true, mapper = { it })

    override fun loadFromApi(params: String, gson: Gson): Either<Failure, ActorApiData> =
        actorApi.getContentData(params).send(gson, true, mapper = { it })

    /**
     * The DAO result is always wrapped in Either.Right, so this method never builds a Left itself.
     */
    override fun loadFromDb(params: String): Either<Failure, ActorDbData> = Either.Right(actorDao.getData(params))

    /**
     * Writing the whole API payload is left to ActorDao.parseData.
     */
    override fun persistData(data: ActorApiData, params: String) {
        actorDao.parseData(data)
    }

    /**
     * The DB type and the output type are the same, so the data is returned as it is.
     */
    override fun transformDbDataToOutputData(params: String, data: ActorDbData): ActorDbData = data
}
