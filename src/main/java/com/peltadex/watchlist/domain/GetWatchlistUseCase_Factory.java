/*
 * Dagger factory for GetWatchlistUseCase: get resolves the WatchlistRepository provider and
 * constructs a new use case each time, and newInstance does the same from an existing repository.
 */
package com.peltadex.watchlist.domain;

import com.peltadex.watchlist.data.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetWatchlistUseCase_Factory implements Factory<GetWatchlistUseCase> {
    private final Provider<WatchlistRepository> watchlistRepositoryProvider;

    public GetWatchlistUseCase_Factory(
            Provider<WatchlistRepository> watchlistRepositoryProvider) {
        this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    }

    @Override
    public GetWatchlistUseCase get() {
        // A fresh provider lookup happens on every call.
        return newInstance(watchlistRepositoryProvider.get());
    }

    public static GetWatchlistUseCase_Factory create(Provider<WatchlistRepository> watchlistRepositoryProvider) {
        return new GetWatchlistUseCase_Factory(watchlistRepositoryProvider);
    }

    public static GetWatchlistUseCase newInstance(WatchlistRepository watchlistRepository) {
        return new GetWatchlistUseCase(watchlistRepository);
    }
}
