package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.c.Continuation;

/**
 * Password-reset step. It turns the repository result into an Either holding a Failure or a
 * ResetPasswordResponse.
 */
public final class ResetPasswordUseCase extends UseCase {
    private final AccountRepository accountRepository;

    public ResetPasswordUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    // Forwards the untyped UseCase call to the typed overload.
    @Override
    public Object run(Object params, Continuation continuation) {
        // A params value that is not a String throws ClassCastException here. A null params passes
        // through to the repository.
        return run((String) params, continuation);
    }

    /**
     * The first handler takes a Failure and the second a response, so their order must match
     * eitherTyped's parameter types.
     */
    public Object run(String params, Continuation<? super Either<? extends Failure, ResetPasswordResponse>> continuation) {
        return accountRepository.resetPassword(params)
                .eitherTyped(ResetPasswordUseCase$run$2.INSTANCE, ResetPasswordUseCase$run$3.INSTANCE);
    }
}
