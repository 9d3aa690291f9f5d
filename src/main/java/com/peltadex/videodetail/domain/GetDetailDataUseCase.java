/*
 * Adapts DetailRepository.getData to the DbPersistedApiUseCase shape, taking a video slug and a
 * refresh flag and yielding the repository's DbPersistedApiData of DetailDbData.
 */
package com.peltadex.videodetail.domain;

import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;
import com.peltadex.videodetail.data.DetailDbData;

import kotlin.coroutines.Continuation;

public final class GetDetailDataUseCase extends DbPersistedApiUseCase<DetailDbData, String> {

    private final DetailRepository detailRepository;

    public GetDetailDataUseCase(DetailRepository detailRepository) {
        super();
        this.detailRepository = detailRepository;
    }

    @Override
    public Object run(String videoSlug, boolean refresh, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<DetailDbData>> $completion) {
        // The slug and the refresh flag are passed on untouched; what refresh changes is decided
        // inside the repository.
        return detailRepository.getData(videoSlug, refresh);
    }
}
