/*
 * Dagger factory for AddToWatchlistUseCase: it holds a WatchlistRepository provider and resolves
 * it on each get, so each call yields a new use case. create and the constructor are equivalent,
 * and newInstance builds a use case directly from a repository.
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
public final class AddToWatchlistUseCase_Factory implements Factory<AddToWatchlistUseCase> {
    private final Provider<WatchlistRepository> mWatchlistRepositoryProvider;

    public AddToWatchlistUseCase_Factory(Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        this.mWatchlistRepositoryProvider = mWatchlistRepositoryProvider;
    }

    @Override
    public AddToWatchlistUseCase get() {
        // The repository is fetched from the provider on every call.
        return newInstance(mWatchlistRepositoryProvider.get());
    }

    public static AddToWatchlistUseCase_Factory create(Provider<WatchlistRepository> mWatchlistRepositoryProvider) {
        return new AddToWatchlistUseCase_Factory(mWatchlistRepositoryProvider);
    }

    public static AddToWatchlistUseCase newInstance(WatchlistRepository mWatchlistRepository) {
        return new AddToWatchlistUseCase(mWatchlistRepository);
    }
}
