/*
 * Dagger factory for GetWatchlistItemStateUseCase. It stores a WatchlistRepository provider and
 * resolves it in get, so every call builds a new use case around whatever repository the provider
 * returns. newInstance skips the provider step entirely.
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
public final class GetWatchlistItemStateUseCase_Factory implements Factory<GetWatchlistItemStateUseCase> {
    private final Provider<WatchlistRepository> mWatchlistRepositoryProvider;

    public GetWatchlistItemStateUseCase_Factory(
            Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        this.mWatchlistRepositoryProvider = mWatchlistRepositoryProvider;
    }

    @Override
    public GetWatchlistItemStateUseCase get() {
        // The provider is queried on each call, not cached in the factory.
        return newInstance(mWatchlistRepositoryProvider.get());
    }

    public static GetWatchlistItemStateUseCase_Factory create(Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        return new GetWatchlistItemStateUseCase_Factory(mWatchlistRepositoryProvider);
    }

    public static GetWatchlistItemStateUseCase newInstance(WatchlistRepository mWatchlistRepository) {
        return new GetWatchlistItemStateUseCase(mWatchlistRepository);
    }
}
