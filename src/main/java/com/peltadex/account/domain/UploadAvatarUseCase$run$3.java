/*
 * Wraps the account entity returned after an avatar upload as the Right side of an Either. It is
 * used as the success function that UploadAvatarUseCase.run passes to eitherTyped.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadAvatarUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<AccountRestEntity, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final UploadAvatarUseCase$run$3 INSTANCE = new UploadAvatarUseCase$run$3();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(AccountRestEntity it) {
        // There is no null check, so the entity is wrapped as it arrives, unlike the sign-in and
        // reset mappings.
        return new Either.Right<>(it);
    }

    UploadAvatarUseCase$run$3() {
        super(1);
    }
}
