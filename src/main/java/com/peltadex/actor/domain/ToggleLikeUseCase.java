/*
 * Exposes ActorRepository.toggleLike as a UseCase that takes a String identifier and yields either
 * a Failure or a BasicResponse. The untyped run override casts its argument and delegates to the
 * typed run, which calls the repository.
 */
package com.peltadex.actor.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleLikeUseCase extends UseCase {
    private final ActorRepository actorRepository;

    @Override
    public Object run(Object params, Continuation $completion) {
        // A non-String argument fails here with a ClassCastException before the repository is
        // reached.
        return run((String) params, $completion);
    }

    public Object run(String params, Continuation<? super Either<? extends Failure, BasicResponse>> $completion) {
        return actorRepository.toggleLike(params);
    }

    public ToggleLikeUseCase(ActorRepository actorRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(actorRepository, "actorRepository");
        this.actorRepository = actorRepository;
    }
}
