package com.peltadex.watchlist.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.watchlist.data.WatchlistItemState;
import com.peltadex.watchlist.data.WatchlistRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * [UseCase] implementation used to get the [WatchlistItemState] for a particular Watchlist item.
 *
 * The item is identified by its content id, given as a String.
 *
 * @see WatchlistRepository.getWatchlistItemState
 */
public final class GetWatchlistItemStateUseCase extends UseCase<WatchlistItemState, String> {
    private final WatchlistRepository mWatchlistRepository;

    /**
     * The continuation f is never used; the repository result is returned directly, and contentId
     * is passed through unchanged.
     */
    @Override
    public Object run(String contentId, Continuation<? super Either<? extends Failure, WatchlistItemState>> f) {
        return mWatchlistRepository.getWatchlistItemState(contentId);
    }

    /**
     * The repository is set once here and used by every later run call.
     */
    public GetWatchlistItemStateUseCase(WatchlistRepository mWatchlistRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(mWatchlistRepository, "mWatchlistRepository");
        this.mWatchlistRepository = mWatchlistRepository;
    }
}
