/*
 * Retrofit call that fetches a premium group feed by id, with hierarchy level 2 and normalize true
 * by default.
 */
package com.peltadex.group.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupRestApiService {

    @GET("premium_group/feed")
    fun getGroupData(@Query("id") groupName: String, @Query("hierarchy_level") hierarchyLevel: Int = 2, @Query("normalize") normalize: Boolean = true): Call<GroupsRestModel>

}
