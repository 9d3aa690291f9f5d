package com.peltadex.subscription.data

import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.tellycore.api.BasicResponse
import retrofit2.Call
import retrofit2.b.n
import retrofit2.b.s

interface SubscriptionApiService {
    /**
     * The token and sandbox defaults are evaluated on each call, so the current AUTH_TOKEN is
     * sent, or an empty string when it is null.
     */
    @n("premium_subscription/add")
    fun addSubscription(
        @s("google_play_purchase_token") googlePlayPurchaseToken: String,
        @s("google_play_subscription_id") googlePlaySubscriptionId: String,
        @s("token") token: String = AuthManager.AUTH_TOKEN ?: "",
        @s("sandbox") sandbox: Boolean = TellyConstants.NOT_RELEASE
    ): retrofit2.Call<SubscriptionValidationResponse>

    @n("premium_subscription/cancel")
    fun cancelSlaSubscription(
        @s("token") token: String = AuthManager.AUTH_TOKEN ?: ""
    ): retrofit2.Call<BasicResponse>
}
