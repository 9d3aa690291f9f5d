/*
 * Dagger factory for RemoveFromWatchlistUseCase. It keeps a WatchlistRepository provider and
 * resolves it in get, so each call returns a new use case. create matches the constructor, and
 * newInstance builds directly from a repository.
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
public final class RemoveFromWatchlistUseCase_Factory implements Factory<RemoveFromWatchlistUseCase> {
    private final Provider<WatchlistRepository> mWatchlistRepositoryProvider;

    public RemoveFromWatchlistUseCase_Factory(
            Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        this.mWatchlistRepositoryProvider = mWatchlistRepositoryProvider;
    }

    @Override
    public RemoveFromWatchlistUseCase get() {
        // The repository provider is queried on every call.
        return newInstance(mWatchlistRepositoryProvider.get());
    }

    public static RemoveFromWatchlistUseCase_Factory create(Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        return new RemoveFromWatchlistUseCase_Factory(mWatchlistRepositoryProvider);
    }

    public static RemoveFromWatchlistUseCase newInstance(WatchlistRepository mWatchlistRepository) {
        return new RemoveFromWatchlistUseCase(mWatchlistRepository);
    }
}
