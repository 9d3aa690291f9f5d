package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.c.Continuation;

/**
 * Refreshes account data from a token string, using the repository's result as it stands.
 */
public final class UpdateAccountInfoFromTokenUseCase extends UseCase {
    private final AccountRepository mAccountRepository;

    public UpdateAccountInfoFromTokenUseCase(AccountRepository mAccountRepository) {
        this.mAccountRepository = mAccountRepository;
    }

    // Forwards the untyped UseCase call to the typed overload.
    @Override
    public Object run(Object params, Continuation continuation) {
        // A params value that is not a String throws ClassCastException here. A null token passes
        // through to the repository.
        return run((String) params, continuation);
    }

    /**
     * No Either mapping is applied here. The repository's return value is returned as is.
     */
    public Object run(String token, Continuation<? super Either<? extends Failure, AccountRestEntity>> continuation) {
        return mAccountRepository.updateAccountFromToken(token);
    }
}
