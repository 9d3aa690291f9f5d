/*
 * Use case that removes one watchlist item by content id. It delegates to
 * WatchlistRepository.removeItemFromWatchlist and hands back whatever that call returns.
 */
package com.peltadex.watchlist.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;
import com.peltadex.watchlist.data.WatchlistRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * [UseCase] implementation used to remove a Watchlist item, identified by its content id.
 *
 * It provides a [BasicResponse] as result.
 */
public final class RemoveFromWatchlistUseCase extends UseCase<BasicResponse, String> {
    private final WatchlistRepository mWatchlistRepository;

    public Object run(String contentId, Continuation<? super Either<? extends Failure, BasicResponse>> f) {
        // The continuation f is unused, so the repository call runs in place and its result is
        // returned unchanged.
        return mWatchlistRepository.removeItemFromWatchlist(contentId);
    }

    public RemoveFromWatchlistUseCase(WatchlistRepository mWatchlistRepository) {
        super();
        // Throws at construction on a null repository, so run never meets one.
        Intrinsics.checkParameterIsNotNull(mWatchlistRepository, "mWatchlistRepository");
        this.mWatchlistRepository = mWatchlistRepository;
    }
}
