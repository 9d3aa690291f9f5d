/*
 * Use case that creates an account. run forwards its CreateAccountRequestData unchanged to
 * AccountRepository.createAccount and then normalizes the result with eitherTyped. Failures stay
 * Left through $run$2, and $run$3 maps a null AccountRestEntity to a Left carrying a
 * MessageFailure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.data.account.CreateAccountRequestData;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class CreateAccountUseCase extends UseCase<AccountRestEntity, CreateAccountRequestData> {

    private final AccountRepository accountRepository;

    public CreateAccountUseCase(AccountRepository accountRepository) {
        super();
        this.accountRepository = accountRepository;
    }

    @Override
    public Object run(CreateAccountRequestData params, Continuation continuation) {
        return accountRepository.createAccount(params)
                .eitherTyped(CreateAccountUseCase$run$2.INSTANCE, CreateAccountUseCase$run$3.INSTANCE);
    }
}
