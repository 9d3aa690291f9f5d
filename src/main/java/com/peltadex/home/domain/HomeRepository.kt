/*
 * Supplies the home-feed hooks of DbPersistedApiRepository: fetching a FeedRestModel for a slug,
 * storing it through HomeDao, reading a HomeDbData back by the same slug, and mapping it to
 * HomeViewData. The slug is the params value in every hook, but persistData and the mapping ignore
 * it.
 */
package com.peltadex.home.domain

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.home.SectionHeaderEntity
import com.peltadex.home.data.HomeDao
import com.peltadex.home.data.HomeDbData
import com.peltadex.home.data.HomeRestApiService
import com.peltadex.home.presentation.GroupWithItemsViewData
import com.peltadex.home.presentation.HomeViewData
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.FeedRestModel
import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData

class HomeRepository(
    private val homeDao: HomeDao,
    private val homeApi: HomeRestApiService,
    var gson: Gson,
    var sharedPreferencesHelper: SharedPreferencesHelper
) : DbPersistedApiRepository<HomeViewData, String, FeedRestModel, HomeDbData>(
    gson,
    sharedPreferencesHelper
) {

    /**
     * Only the slug is passed, so limit, hierarchy level, normalization and credentials take the
     * service defaults. The lambda given to send asserts the body with !!.
     */
    override fun loadFromApi(
        params: String,
        gson: Gson
    ): Either<Failure, FeedRestModel> = homeApi.getHomeData(params).send(
        gson, true, { it!! }
    )

    /**
     * Always returns Right, so an exception thrown by the DAO is not turned into a Left here.
     */
    override fun loadFromDb(params: String): Either<Failure, HomeDbData> =
        Either.Right(homeDao.getHomeDbData(params))

    override fun persistData(
        data: FeedRestModel,
        params: String
    ) {
        homeDao.persistData(data)
    }

    /**
     * Featured items and cast and crew pass through unchanged. Each group becomes a section header
     * from its ID and title, with its items as thumbnails in the same order, so a group of three
     * items yields three thumbnails.
     */
    override fun transformDbDataToOutputData(
        params: String,
        data: HomeDbData
    ) = HomeViewData(
        data.featured,
        data.list.map {
            GroupWithItemsViewData(
                SectionHeaderEntity(
                    it.first.id,
                    it.first.title
                ),
                it.second.map { item ->
                    ThumbnailWithTitleViewData(
                        item.id,
                        item.url,
                        item.title,
                        item.isLarger
                    )
                }
            )
        },
        data.castCrew
    )

}
