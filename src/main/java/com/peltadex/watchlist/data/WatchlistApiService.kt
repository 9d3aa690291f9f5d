/*
 * Retrofit interface for a user's "watch_later" channel: read its feed, add an entity, or delete
 * one. Each method returns an unstarted Call, so nothing is sent until the caller executes or
 * enqueues it. The default query values read AuthManager on every call and fall back to an empty
 * string when a value is null. The feed and delete calls default to the same channel vanity URL.
 */
package com.peltadex.watchlist.data

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import com.peltadex.tellycore.api.WatchlistRestModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WatchlistApiService {
    @GET("channel/feed")
    fun getWatchlistData(
            @Query("user_vanity_url") userVanityUrl: String = AuthManager.USER_VANITY_URL ?: "",
            @Query("vanity_url") channelVanityUrl: String = "watch_later",
            @Query("normalize") normalize: Boolean = true,
            @Query("no_cache") noCache: Boolean = true
    ): Call<WatchlistRestModel>

    /**
     * Adds by entity ID, with the watch_later flag defaulting to 1 and the user ID and token taken
     * from AuthManager.
     */
    @POST("post/add")
    fun addItemToWatchlist(
            @Query("entity_id") entityId: String,
            @Query("watch_later") shouldAddItem: Int = 1,
            @Query("user_id") userId: String = AuthManager.USER_ID ?: "",
            @Query("token") token: String = AuthManager.AUTH_TOKEN ?: ""
    ): Call<BasicResponse>

    /**
     * Deletion goes through a GET request, with the entity ID passed as a query parameter.
     */
    @GET("channel/delete")
    fun deleteItemFromWatchlist(
            @Query("entity_id") entityId: String,
            @Query("vanity_url") channelVanityUrl: String = "watch_later",
            @Query("token") token: String = AuthManager.AUTH_TOKEN ?: "",
            @Query("user_id") userId: String = AuthManager.USER_ID ?: ""
    ): Call<BasicResponse>
}
