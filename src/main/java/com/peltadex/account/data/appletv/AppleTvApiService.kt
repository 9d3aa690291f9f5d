/*
 * Declares the Retrofit GET that activates an Apple TV. Unless given, the token is
 * AuthManager.AUTH_TOKEN read at call time, or empty when that is null.
 */
package com.peltadex.account.data.appletv

import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AppleTvApiService {

    @GET("appletv/activate")
    fun activateAppleTv(
        @Query("code") code: String,
        @Query("token") accessToken: String = AuthManager.AUTH_TOKEN.orEmpty()
    ): Call<BasicResponse>
}
