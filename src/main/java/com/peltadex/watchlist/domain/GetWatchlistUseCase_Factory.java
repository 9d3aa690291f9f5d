package com.peltadex.watchlist.domain;

import com.peltadex.watchlist.data.WatchlistRepository;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds GetWatchlistUseCase from a single repository provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetWatchlistUseCase_Factory implements d_2<GetWatchlistUseCase> {
    private final a_2<WatchlistRepository> watchlistRepositoryProvider;

    public GetWatchlistUseCase_Factory(
            a_2<WatchlistRepository> watchlistRepositoryProvider) {
        this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    }

    // Every call builds a new use case and reads the provider again.
    @Override
    public GetWatchlistUseCase get() {
        return newInstance(watchlistRepositoryProvider.get());
    }

    public static GetWatchlistUseCase_Factory create(a_2<WatchlistRepository> watchlistRepositoryProvider) {
        return new GetWatchlistUseCase_Factory(watchlistRepositoryProvider);
    }

    // Builds the use case directly from a ready repository, without a provider.
    public static GetWatchlistUseCase newInstance(WatchlistRepository watchlistRepository) {
        return new GetWatchlistUseCase(watchlistRepository);
    }
}
