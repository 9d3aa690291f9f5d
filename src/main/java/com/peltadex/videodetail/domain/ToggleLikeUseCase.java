/*
 * Wraps the repository's toggle-like action as a UseCase that takes a video id string and yields
 * an Either of Failure or BasicResponse; run hands the id straight to DetailRepository.toggleLike.
 */
package com.peltadex.videodetail.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.coroutines.Continuation;

public final class ToggleLikeUseCase extends UseCase<BasicResponse, String> {
    private final DetailRepository detailRepository;

    public ToggleLikeUseCase(DetailRepository detailRepository) {
        super();
        this.detailRepository = detailRepository;
    }

    @Override
    public Object run(String videoId, Continuation<? super Either<? extends Failure, BasicResponse>> continuation) {
        // Whether the like ends up set or cleared is decided by the repository; the id is passed
        // unchecked and its result returned as is.
        return detailRepository.toggleLike(videoId);
    }
}
