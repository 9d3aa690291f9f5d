/*
 * Wraps the subscription repository's SLA unsubscribe call as a use case that takes no parameters
 * and yields either a Failure or the server's BasicResponse.
 */
package com.peltadex.account.domain

import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.interactor.UseCase
import com.peltadex.commoncore.types.None
import com.peltadex.subscription.data.SubscriptionRepository
import com.peltadex.tellycore.api.BasicResponse
import javax.inject.Inject

class UnsubscribeSlaUseCase @Inject constructor(private val mSubscriptionRepository: SubscriptionRepository
) : UseCase<BasicResponse, None>() {

    /**
     * Forwards straight to the repository, so its Either, including any Failure, reaches the
     * caller unchanged.
     */
    override suspend fun run(params: None): Either<Failure, BasicResponse> =
            mSubscriptionRepository.unsubscribeSla()

    data class AddWatchlistItemData(
            val mediaUrl: String,
            val contentId: String)
}
