/*
 * Retrofit endpoints that fetch one content's details and add or remove likes and dislikes. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. The
 * default user id and token are read from AuthManager each time a method is called.
 */
package com.peltadex.videodetail.data

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DetailApiService {

    /**
     * By default every request asks for normalized data and the more-like-this list, with
     * skip_cache set to 1.
     */
    @GET("premium_content/get")
    fun getContentData(@Query("id") id: String,
                       @Query("normalize") normalize: Boolean = true,
                       @Query("user_id") user_id: String? = AuthManager.USER_ID,
                       @Query("with_morelikethis") with_morelikethis: Int = 1,
                       @Query("skip_cache") skip_cache: Int = 1): Call<DetailApiData>

    @POST("media/toggle-like")
    fun toggleLike(
        @Query("id") id: String,
        @Query("token") token: String? = AuthManager.AUTH_TOKEN
    ): Call<BasicResponse>

    @POST("replies/add")
    fun addLikeDislike(
        @Query("like") like: Int,
        @Query("entity_id") entity_id: String,
        @Query("token") token: String? = AuthManager.AUTH_TOKEN
    ): Call<BasicResponse>

    @POST("replies/delete")
    fun removeLikeDislike(
        @Query("reply_type") replyType: Int,
        @Query("entity_id") entity_id: String,
        @Query("like") like: Int = 0,
        @Query("token") token: String? = AuthManager.AUTH_TOKEN ?: ""
    ): Call<BasicResponse>

}
