/*
 * Fills in the group-specific steps of DbPersistedApiRepository, each keyed by a group id string.
 * It reads cached group data through GroupDao, fetches the premium group feed, writes the response
 * back through the same DAO, and maps the stored rows to GroupViewData.
 */
package com.peltadex.group.domain

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.group.GroupViewData
import com.peltadex.group.data.GroupDao
import com.peltadex.group.data.GroupDbData
import com.peltadex.group.data.GroupRestApiService
import com.peltadex.group.data.GroupsRestModel
import com.peltadex.home.SectionHeaderEntity
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData

class GroupRepository(private val groupDao: GroupDao,
                         private val groupApi: GroupRestApiService,
                         var gson: Gson,
                         var sharedPreferencesHelper: SharedPreferencesHelper)
    : DbPersistedApiRepository<GroupViewData, String, GroupsRestModel, GroupDbData>(gson, sharedPreferencesHelper) {

    /**
     * This always returns Right, so an error thrown by the DAO query propagates as an exception
     * instead of a Left.
     */
    override fun loadFromDb(params: String): Either<Failure, GroupDbData> = Either.Right(groupDao.getGroupData(params))

    /**
     * The id in params is not passed on, so the DAO stores whatever groups the response holds.
     */
    override fun persistData(data: GroupsRestModel, params: String) = groupDao.persistData(data)

    override fun loadFromApi(params: String, gson: Gson): Either<Failure, GroupsRestModel> {
        // Only the id is sent, so hierarchy level and normalize keep their defaults, and the
        // preprocess lambda throws if it is given null.
        return groupApi.getGroupData(params).send(gson, true, preprocess = { it!! })
    }

    override fun transformDbDataToOutputData(params: String, data: GroupDbData): GroupViewData {
        // A missing header produces a header entity with a null id and title instead of failing.
        val headerEntity = SectionHeaderEntity(data.header?.id, data.header?.title)
        val itemsViewData = data.list.map { ThumbnailWithTitleViewData(it.id, it.url, it.title, it.isLarger) }
        return GroupViewData(headerEntity, itemsViewData)
    }
}
