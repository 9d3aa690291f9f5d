package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import java.io.File;

import kotlin.c.Continuation;

/**
 * Avatar-upload step. It passes a File to the repository and maps the result into an Either.
 */
public final class UploadAvatarUseCase extends UseCase {
    private final AccountRepository accountRepository;

    public UploadAvatarUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    // Forwards the untyped UseCase call to the typed overload.
    @Override
    public Object run(Object params, Continuation continuation) {
        // A params value that is not a File throws ClassCastException here. A null File passes
        // through to the repository.
        return run((File) params, continuation);
    }

    /**
     * The failure handler comes first and the success handler second, as the types of the two
     * handlers require.
     */
    public Object run(File params, Continuation<? super Either<? extends Failure, AccountRestEntity>> continuation) {
        return accountRepository.uploadAvatar(params)
                .eitherTyped(UploadAvatarUseCase$run$2.INSTANCE, UploadAvatarUseCase$run$3.INSTANCE);
    }
}
