/*
 * Wraps the subscription endpoints so callers get an Either of Failure or the parsed response
 * body; each method builds a Call and hands it, with the injected Gson, to the shared send helper.
 */
package com.peltadex.subscription.data

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.subscription.domain.SubscriptionValidationData
import com.peltadex.tellycore.api.BasicResponse

class SubscriptionRepository(private val mSubscriptionApiService: SubscriptionApiService,
                             private val mGson: Gson) {

    fun validateSubscription(data: SubscriptionValidationData):
            Either<Failure, SubscriptionValidationResponse> =
        send(mSubscriptionApiService.addSubscription(
                data.googlePlayPurchaseToken,
                data.googlePlaySubscriptionId,
        ), mGson, true, { it!! }, null)

    fun unsubscribeSla(): Either<Failure, BasicResponse> =
            send(mSubscriptionApiService.cancelSlaSubscription(), mGson, true, { it!! }, null)
}
