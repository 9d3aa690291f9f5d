/*
 * Wraps the repository's like action as a UseCase that takes a video id string and yields an
 * Either of Failure or BasicResponse; run hands the id straight to DetailRepository.addLike.
 */
package com.peltadex.videodetail.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.coroutines.Continuation;

public final class AddLikeUseCase extends UseCase<BasicResponse, String> {
    private final DetailRepository detailRepository;

    public AddLikeUseCase(DetailRepository detailRepository) {
        super();
        this.detailRepository = detailRepository;
    }

    @Override
    public Object run(String videoId, Continuation<? super Either<? extends Failure, BasicResponse>> continuation) {
        // The id is not checked here, so empty or null ids reach the repository unchanged, and its
        // result is returned as is.
        return detailRepository.addLike(videoId);
    }
}
