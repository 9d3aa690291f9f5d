/*
 * Uploads an avatar image by passing a File to AccountRepository.uploadAvatar. The repository's
 * Either is then mapped with eitherTyped, using the run$2 singleton for failures and the run$3
 * singleton for the returned account entity.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class UploadAvatarUseCase extends UseCase<AccountRestEntity, File> {
    private final AccountRepository accountRepository;

    public UploadAvatarUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public Object run(File params, Continuation continuation) {
        // The File is handed over as it is; any checks on whether it exists or can be read happen
        // outside this method.
        return accountRepository.uploadAvatar(params)
                .eitherTyped(UploadAvatarUseCase$run$2.INSTANCE, UploadAvatarUseCase$run$3.INSTANCE);
    }
}
