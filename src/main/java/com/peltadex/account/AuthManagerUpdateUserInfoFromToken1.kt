/*
 * Adapts an Either result into two plain callbacks: a failure runs failureCallback with no
 * arguments, and a success hands the AccountRestEntity to successCallback.
 */
package com.peltadex.account

import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either

internal class AuthManagerUpdateUserInfoFromToken1(
    private val authManager: AuthManager,
    private val failureCallback: () -> Unit,
    private val authToken: String,
    private val successCallback: (AccountRestEntity) -> Unit
) : Function1<Either<out Failure, AccountRestEntity>, Unit> {
    override fun invoke(it: Either<out Failure, AccountRestEntity>) {
        it.eitherTyped({
            // The Failure value is dropped here, so the caller learns only that the call failed,
            // not why.
            failureCallback()
        }, { entity ->
            successCallback(entity)
        })
    }
}
