/*
 * Domain-layer use case that fetches home view data for a category slug. It passes the slug and a
 * boolean flag straight to the injected repository and returns the repository's persisted-API
 * result wrapper unchanged.
 */
package com.peltadex.home.domain;

import com.peltadex.home.presentation.HomeViewData;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetHomeDataUseCase extends DbPersistedApiUseCase<HomeViewData, String> {
    private final HomeRepository homeRepository;

    public GetHomeDataUseCase(HomeRepository homeRepository) {
        // Throws at construction time if a null repository is supplied, so run can call it without
        // a check.
        Intrinsics.checkParameterIsNotNull(homeRepository, "homeRepository");
        this.homeRepository = homeRepository;
    }

    @Override
    public Object run(String categorySlug, boolean z, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<HomeViewData>> continuation) {
        // The continuation is not used; the repository's result is returned directly.
        return homeRepository.getData(categorySlug, z);
    }
}
