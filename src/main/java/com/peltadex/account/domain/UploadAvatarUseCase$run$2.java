/*
 * Wraps a failure from the avatar-upload repository call, unchanged, as a Left.
 * UploadAvatarUseCase.run passes the shared INSTANCE to eitherTyped as the function that handles a
 * Failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadAvatarUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<Failure, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final UploadAvatarUseCase$run$2 INSTANCE = new UploadAvatarUseCase$run$2();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(Failure it) {
        // No translation of the error happens, so the caller sees the repository's own Failure.
        return new Either.Left<>(it);
    }

    UploadAvatarUseCase$run$2() {
        super(1);
    }
}
