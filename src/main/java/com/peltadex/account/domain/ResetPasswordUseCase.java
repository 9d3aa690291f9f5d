/*
 * Starts a password reset for the String parameter through AccountRepository.resetPassword. It
 * then maps the repository's Either with eitherTyped, using the run$2 singleton for failures and
 * the run$3 singleton for responses, so a null response ends up as a failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class ResetPasswordUseCase extends UseCase<ResetPasswordResponse, String> {
    /**
     * Supplied through the constructor, for example by ResetPasswordUseCase_Factory from a Dagger
     * Provider.
     */
    private final AccountRepository accountRepository;

    public ResetPasswordUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public Object run(String params, Continuation continuation) {
        // The mapped Either is returned directly as Object; the continuation is not passed to the
        // repository.
        return accountRepository.resetPassword(params)
                .eitherTyped(ResetPasswordUseCase$run$2.INSTANCE, ResetPasswordUseCase$run$3.INSTANCE);
    }
}
