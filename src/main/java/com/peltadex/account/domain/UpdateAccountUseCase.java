/*
 * Saves edits to the user's account profile. It unpacks the presentation layer's UpdateAccountData
 * into four separate values and sends them to AccountRepository.updateAccount. The repository's
 * Either is then mapped through the run$2 singleton for failures and the run$3 singleton for the
 * entity.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class UpdateAccountUseCase extends UseCase<AccountRestEntity, UpdateAccountViewModel.UpdateAccountData> {
    private final AccountRepository accountRepository;

    public UpdateAccountUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public Object run(UpdateAccountViewModel.UpdateAccountData params,
            Continuation continuation) {
        // The values go in the order first name, last name, email, user name, which must match
        // updateAccount's parameters. The getters are called directly, so params must not be null.
        return accountRepository.updateAccount(params.getFirstName(), params.getLastName(),
                params.getEmail(), params.getUserName())
                .eitherTyped(UpdateAccountUseCase$run$2.INSTANCE, UpdateAccountUseCase$run$3.INSTANCE);
    }
}
