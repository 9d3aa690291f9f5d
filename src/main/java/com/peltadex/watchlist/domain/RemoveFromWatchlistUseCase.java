package com.peltadex.watchlist.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.tellycore.api.BasicResponse;
import com.peltadex.watchlist.data.WatchlistRepository;

import kotlin.c.f_2;
import kotlin.e.b.l_2;

/**
 * [UseCase] implementation used to remove a Watchlist item, identified by its content id.
 *
 * It provides a [BasicResponse] as result.
 */
public final class RemoveFromWatchlistUseCase extends UseCase {
    private final WatchlistRepository mWatchlistRepository;

    /**
     * Casting params to String throws ClassCastException for any other type; the completion cast
     * is unchecked, so it is not verified at runtime.
     */
    @Override
    public Object run(Object params, f_2 completion) {
        return run((String) params, (f_2<? super Either<? extends Failure, BasicResponse>>) completion);
    }

    /**
     * The continuation f is never used; contentId is passed through unchanged.
     */
    public Object run(String contentId, f_2<? super Either<? extends Failure, BasicResponse>> f) {
        return mWatchlistRepository.removeItemFromWatchlist(contentId);
    }

    public RemoveFromWatchlistUseCase(WatchlistRepository mWatchlistRepository) {
        super();
        l_2.c(mWatchlistRepository, "mWatchlistRepository");
        this.mWatchlistRepository = mWatchlistRepository;
    }
}
