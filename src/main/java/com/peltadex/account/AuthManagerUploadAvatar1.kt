/*
 * Handles the result of an account update by passing failures straight to the optional onResult.
 * On success, it merges the returned account into the one AuthManager currently holds, marks the
 * user signed in with the merged account, and then reports it. When onResult is null, the
 * signed-in state still changes but nothing is notified.
 */
package com.peltadex.account

import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either

internal class AuthManagerUploadAvatar1(
    private val authManager: AuthManager,
    private val onResult: ((Either<Failure, AccountRestEntity>) -> Unit)?
) : Function1<Either<out Failure, AccountRestEntity>, Unit> {
    override fun invoke(result: Either<out Failure, AccountRestEntity>) {
        result.eitherTyped({ failure ->
            onResult?.invoke(Either.Left(failure))
        }, { updatedAccount ->
            val account = authManager.account.value
            if (account != null) {
                val mergedAccount = authManager.mergeAccounts(account, updatedAccount)
                // The state is updated before onResult runs, so the callback already sees the
                // merged account as signed in.
                authManager.changeStateToSignedIn(mergedAccount)
                onResult?.invoke(Either.Right(mergedAccount))
            } else {
                // Without a current account there is nothing to merge into, so the update is
                // reported as a failure and state is left unchanged.
                onResult?.invoke(Either.Left(Failure.MessageFailure("Not logged")))
            }
        })
    }
}
