/*
 * Declares Retrofit POST endpoints for registering and cancelling a premium subscription, each
 * sending its arguments as query parameters and returning a Call that has not been executed yet.
 */
package com.peltadex.subscription.data

import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApiService {
    @POST("premium_subscription/add")
    fun addSubscription(
        @Query("google_play_purchase_token") googlePlayPurchaseToken: String,
        @Query("google_play_subscription_id") googlePlaySubscriptionId: String,
        @Query("token") token: String = AuthManager.AUTH_TOKEN ?: "",
        @Query("sandbox") sandbox: Boolean = TellyConstants.NOT_RELEASE
    ): retrofit2.Call<SubscriptionValidationResponse>

    @POST("premium_subscription/cancel")
    fun cancelSlaSubscription(
        @Query("token") token: String = AuthManager.AUTH_TOKEN ?: ""
    ): retrofit2.Call<BasicResponse>
}
