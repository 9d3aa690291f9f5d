/*
 * Retrofit endpoints for loading one cast or crew member and toggling its like.
 */
package com.peltadex.actor.data

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActorApiService {

    /**
     * Kotlin callers who leave out the last two arguments send the current AuthManager.AUTH_TOKEN
     * and skip_cache=1.
     */
    @GET("castcrew/{actorId}")
    fun getContentData(
        @Path("actorId") id: String,
        @Query("token") token: String? = AuthManager.AUTH_TOKEN,
        @Query("skip_cache") skipCache: Int = 1
    ): Call<ActorApiData>

    @POST("castcrew/toggle-like")
    fun toggleLike(@Query("id") id: String, @Query("token") token: String? = AuthManager.AUTH_TOKEN): Call<BasicResponse>
}
