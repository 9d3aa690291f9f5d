/*
 * Use case that passes its String parameter to AppleTvRepository.activateAppleTv and then
 * normalizes the result with eitherTyped. Repository failures stay Left through the $run$2
 * function, and a success value goes through the $run$3 function, which turns null into a Left.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.appletv.AppleTvRepository;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.coroutines.Continuation;

public final class ActivateAppleTvUseCase extends UseCase<BasicResponse, String> {

    private final AppleTvRepository appleTvRepository;

    public ActivateAppleTvUseCase(AppleTvRepository appleTvRepository) {
        super();
        this.appleTvRepository = appleTvRepository;
    }

    @Override
    public Object run(String params, Continuation continuation) {
        return appleTvRepository.activateAppleTv(params)
                .eitherTyped(ActivateAppleTvUseCase$run$2.INSTANCE, ActivateAppleTvUseCase$run$3.INSTANCE);
    }
}
