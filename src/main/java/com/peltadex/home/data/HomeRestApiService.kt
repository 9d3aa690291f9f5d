/*
 * Retrofit call that fetches the home feed for a slug. HomeRepository passes only the slug, so
 * every other query uses its default.
 */
package com.peltadex.home.data

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.FeedRestModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeRestApiService {
    /**
     * Retrofit leaves out a null user ID or token.
     */
    @GET("premium_category/feed")
    fun getHomeData(
        @Query("slug") slug: String,
        @Query("limit") limit: Int = 10,
        @Query("hierarchy_level") hierarchyLevel: Int = 3,
        @Query("normalize") normalize: Boolean = true,
        @Query("user_id") userId: String? = AuthManager.USER_ID,
        @Query("token") token: String? = AuthManager.AUTH_TOKEN
    ): Call<FeedRestModel>
}
