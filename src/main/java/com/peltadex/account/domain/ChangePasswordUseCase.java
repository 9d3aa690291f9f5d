/*
 * Use case that changes the account password. run takes the old and new passwords from
 * ChangePasswordViewModel.ChangePasswordData and calls AccountRepository.changePassword with them
 * in that order, then passes the result through eitherTyped. Failures stay Left through $run$2,
 * and $run$3 turns a null success value into a Left carrying a MessageFailure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.presentation.changepassword.ChangePasswordViewModel;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.coroutines.Continuation;

public final class ChangePasswordUseCase extends UseCase<BasicResponse, ChangePasswordViewModel.ChangePasswordData> {

    private final AccountRepository accountRepository;

    public ChangePasswordUseCase(AccountRepository accountRepository) {
        super();
        this.accountRepository = accountRepository;
    }

    @Override
    public Object run(ChangePasswordViewModel.ChangePasswordData params, Continuation continuation) {
        // params must not be null, because both getters are called on it before the repository is
        // reached; swapping the two arguments would send the new password as the old one.
        return accountRepository.changePassword(params.getOldPassword(), params.getNewPassword())
                .eitherTyped(ChangePasswordUseCase$run$2.INSTANCE, ChangePasswordUseCase$run$3.INSTANCE);
    }
}
