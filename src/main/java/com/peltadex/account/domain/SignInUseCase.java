/*
 * Signs a user in by sending AuthenticateRequestData to AccountRepository.signIn. The result is
 * then mapped with eitherTyped: the run$2 singleton keeps failures as they are, and the run$3
 * singleton turns a null entity into a failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class SignInUseCase extends UseCase<AccountRestEntity, AuthenticateRequestData> {
    /**
     * The repository that both performs the sign-in and yields the Either that gets mapped.
     */
    private final AccountRepository accountRepository;

    public SignInUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    /*
    * We can implement any logic we want to repository result here.*/
    @Override
    public Object run(AuthenticateRequestData params, Continuation continuation) {
        // The first function given to eitherTyped handles the Failure case and the second handles
        // the entity, matching the parameter types of the two singletons.
        return accountRepository.signIn(params)
                .eitherTyped(SignInUseCase$run$2.INSTANCE, SignInUseCase$run$3.INSTANCE);
    }
}
