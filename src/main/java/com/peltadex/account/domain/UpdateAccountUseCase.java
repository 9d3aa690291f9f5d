package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.c.Continuation;

/**
 * Account-update step. It sends the edited profile fields to the repository and maps the result
 * into an Either.
 */
public final class UpdateAccountUseCase extends UseCase {
    private final AccountRepository accountRepository;

    public UpdateAccountUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    // Forwards the untyped UseCase call to the typed overload.
    @Override
    public Object run(Object params, Continuation continuation) {
        // A params value that is not an UpdateAccountData throws ClassCastException here.
        return run((UpdateAccountViewModel.UpdateAccountData) params, continuation);
    }

    /**
     * params must not be null, because its getters are called before the repository is reached.
     */
    public Object run(UpdateAccountViewModel.UpdateAccountData params,
            Continuation<? super Either<? extends Failure, AccountRestEntity>> continuation) {
        // The arguments go in the order first name, last name, email, user name, and must line up
        // with updateAccount's parameters.
        return accountRepository.updateAccount(params.getFirstName(), params.getLastName(),
                params.getEmail(), params.getUserName())
                .eitherTyped(UpdateAccountUseCase$run$2.INSTANCE, UpdateAccountUseCase$run$3.INSTANCE);
    }
}
