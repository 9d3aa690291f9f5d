/*
 * Declares Retrofit endpoints for signing in, registering, resetting and changing passwords, and
 * reading or updating the profile and avatar. Each method only builds a Call, which the caller
 * must execute or enqueue. Per-user calls default their token to AuthManager.AUTH_TOKEN.
 */
package com.peltadex.account.data.account

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AccountRestService {

    /**
     * The four sign-in methods share this path and differ only in which form fields they send;
     * Retrofit omits null fields, so email or phone can be sent alone.
     */
    @FormUrlEncoded
    @POST("user/authenticate")
    fun loginWithEmailOrUsername(
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?
    ): Call<AccountRestEntity>

    @FormUrlEncoded
    @POST("user/forgotPassword")
    fun resetPassword(@Field("identity") email: String): Call<ResetPasswordResponse>

    @FormUrlEncoded
    @POST("user/authenticate")
    fun loginWithGoogle(
        @Field("google_client_id") client_id: String,
        @Field("google_id_token") id_token: String
    ): Call<AccountRestEntity>

    @FormUrlEncoded
    @POST("user/authenticate")
    fun loginWithFB(
        @Field("fb_auth_token") token: String,
        @Field("source") source: String
    ): Call<AccountRestEntity>

    @FormUrlEncoded
    @POST("user/authenticate")
    fun loginWithTwitter(
        @Field("oauth_token") oauth_token: String,
        @Field("oauth_secret") oauth_secret: String,
        @Field("source") source: String
    ): Call<AccountRestEntity>

    /**
     * Sends the credentials as GET query parameters; a null phone is left out.
     */
    @GET("user/create")
    fun createAccount(
        @Query("phone") phone: String?,
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("device") device: String
    ): Call<AccountRestEntity>

    /**
     * The default is read at each call, and a null token becomes an empty string rather than an
     * omitted parameter.
     */
    @GET("info/get")
    fun accountInfo(
        @Query("token") accessToken: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<AccountRestEntity>

    @GET("user/update")
    fun updateUser(
        @Query("token") accessToken: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<AccountRestEntity>

    /**
     * The first two parameters fill first_name and last_name; null ones are omitted, so only
     * supplied fields are sent.
     */
    @GET("user/update")
    fun updateUser(
        @Query("first_name") accessToken: String?,
        @Query("last_name") accessTokenLast: String?,
        @Query("email") email: String?,
        @Query("url") url: String?,
        @Query("token") token: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<AccountRestEntity>

    @Multipart
    @POST("user/update")
    fun uploadAvatar(
        @Part avatar: MultipartBody.Part,
        @Query("token") accessToken: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<AccountRestEntity>

    @POST("user/changePassword")
    fun changePassword(
        @Query("old_password") old_password: String,
        @Query("password") password: String,
        @Query("token") accessToken: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<BasicResponse>
}
