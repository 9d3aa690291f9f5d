/*
 * Use case that fetches watchlist view data through WatchlistRepository.getData and passes along
 * the caller's forceRefresh flag.
 */
package com.peltadex.watchlist.domain;

import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;
import com.peltadex.watchlist.data.WatchlistRepository;
import com.peltadex.watchlist.presentation.WatchlistViewData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * [DbPersistedApiUseCase] implementation used to get the Watchlist data.
 */
public final class GetWatchlistUseCase extends DbPersistedApiUseCase<WatchlistViewData, None> {
    private final WatchlistRepository watchlistRepository;

    @Override
    public Object run(None params, boolean forceRefresh,
                      Continuation<? super DbPersistedApiRepository.DbPersistedApiData<WatchlistViewData>> continuation) {
        // The incoming params is ignored in favour of the shared None value, and the continuation
        // is not passed on, so getData's result is returned directly.
        return watchlistRepository.getData(None.Companion.getNone(), forceRefresh);
    }

    public GetWatchlistUseCase(WatchlistRepository watchlistRepository) {
        super();
        // Throws at construction on a null repository, so run never meets one.
        Intrinsics.checkParameterIsNotNull(watchlistRepository, "watchlistRepository");
        this.watchlistRepository = watchlistRepository;
    }
}
