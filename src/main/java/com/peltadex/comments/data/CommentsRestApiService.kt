/*
 * Retrofit declarations for the comment endpoints: a form-encoded POST that adds a reply to an
 * entity, and a GET that fetches an entity's comments with normalize on by default.
 */
package com.peltadex.comments.data

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import com.peltadex.tellycore.api.CommentsRestModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentsRestApiService {

    /**
     * The token default is read from AuthManager at each call; when no token is set, the field is
     * sent empty.
     */
    @FormUrlEncoded
    @POST("/replies/add")
    fun addComment(
            @Field("entity_id") feedItemId: String,
            @Field("comment") reply: String,
            @Field("token") authToken: String = AuthManager.AUTH_TOKEN ?: ""
    ): Call<BasicResponse>

    @GET("/replies/getComments")
    fun getComments(
            @Query("entity_id") contentId: String,
            @Query("normalize") normalize : Boolean = true
    ): Call<CommentsRestModel>
}
