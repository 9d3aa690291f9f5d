/*
 * Adapts ActorRepository to the DbPersistedApiUseCase contract, keyed by a String and yielding
 * ActorDbData; run passes the key and the force-refresh flag straight to the repository's getData.
 */
package com.peltadex.actor.domain;

import com.peltadex.actor.data.ActorDbData;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetActorUseCase extends DbPersistedApiUseCase<ActorDbData, String> {
    private final ActorRepository actorRepository;

    public GetActorUseCase(ActorRepository actorRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(actorRepository, "actorRepository");
        this.actorRepository = actorRepository;
    }

    @Override
    public Object run(String params, boolean forceRefresh,
            Continuation<? super DbPersistedApiRepository.DbPersistedApiData<ActorDbData>> $completion) {
        // The repository result is returned as is, and the continuation argument is not passed on.
        return actorRepository.getData(params, forceRefresh);
    }
}
