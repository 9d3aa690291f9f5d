/*
 * Dagger factory that builds WatchlistViewModel from three providers. get asks each provider for a
 * value in order and passes the values to newInstance, which calls the constructor. Every get call
 * therefore yields a new view model that starts a load and subscribes to premium state.
 */
package com.peltadex.watchlist.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistViewModel_Factory implements Factory<WatchlistViewModel> {
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider;
    private final Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;

    public WatchlistViewModel_Factory(Provider<AuthManager> authManagerProvider, Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider, Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider) {
        this.authManagerProvider = authManagerProvider;
        this.getWatchlistUseCaseProvider = getWatchlistUseCaseProvider;
        this.removeFromWatchlistUseCaseProvider = removeFromWatchlistUseCaseProvider;
    }

    @Override
    public WatchlistViewModel get() {
        return newInstance(this.authManagerProvider.get(), this.getWatchlistUseCaseProvider.get(), this.removeFromWatchlistUseCaseProvider.get());
    }

    /**
     * Wraps the providers without calling them; nothing is resolved until get.
     */
    public static WatchlistViewModel_Factory create(Provider<AuthManager> authManagerProvider, Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider, Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider) {
        return new WatchlistViewModel_Factory(authManagerProvider, getWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider);
    }

    /**
     * Static path for callers that already hold the dependencies. It skips the providers but runs
     * the same constructor side effects.
     */
    public static WatchlistViewModel newInstance(AuthManager authManager, GetWatchlistUseCase getWatchlistUseCase, RemoveFromWatchlistUseCase removeFromWatchlistUseCase) {
        return new WatchlistViewModel(authManager, getWatchlistUseCase, removeFromWatchlistUseCase);
    }
}
