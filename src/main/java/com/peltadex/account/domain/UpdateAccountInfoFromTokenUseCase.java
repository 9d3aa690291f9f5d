/*
 * Updates the stored account data from a token string by calling
 * AccountRepository.updateAccountFromToken and returning its result as it is. Unlike the sibling
 * use cases, no eitherTyped mapping is applied, so the result has whatever shape the repository
 * returns.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class UpdateAccountInfoFromTokenUseCase extends UseCase<AccountRestEntity, String> {
    private final AccountRepository mAccountRepository;

    public UpdateAccountInfoFromTokenUseCase(AccountRepository mAccountRepository) {
        this.mAccountRepository = mAccountRepository;
    }

    @Override
    public Object run(String token, Continuation continuation) {
        // The token is passed on without any check, so an empty or null token reaches the
        // repository unchanged.
        return mAccountRepository.updateAccountFromToken(token);
    }
}
