package com.peltadex.watchlist.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds WatchlistViewModel from its three dependency providers.
 */
public final class WatchlistViewModel_Factory implements d_2<WatchlistViewModel> {
    private final a_2<AuthManager> authManagerProvider;
    private final a_2<GetWatchlistUseCase> getWatchlistUseCaseProvider;
    private final a_2<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;

    public WatchlistViewModel_Factory(a_2<AuthManager> authManagerProvider, a_2<GetWatchlistUseCase> getWatchlistUseCaseProvider, a_2<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider) {
        this.authManagerProvider = authManagerProvider;
        this.getWatchlistUseCaseProvider = getWatchlistUseCaseProvider;
        this.removeFromWatchlistUseCaseProvider = removeFromWatchlistUseCaseProvider;
    }

    @Override
    public WatchlistViewModel get() {
        return newInstance(this.authManagerProvider.get(), this.getWatchlistUseCaseProvider.get(), this.removeFromWatchlistUseCaseProvider.get());
    }

    public static WatchlistViewModel_Factory create(a_2<AuthManager> authManagerProvider, a_2<GetWatchlistUseCase> getWatchlistUseCaseProvider, a_2<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider) {
        return new WatchlistViewModel_Factory(authManagerProvider, getWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider);
    }

    /**
     * Builds the view model from dependencies already at hand, without using the providers.
     */
    public static WatchlistViewModel newInstance(AuthManager authManager, GetWatchlistUseCase getWatchlistUseCase, RemoveFromWatchlistUseCase removeFromWatchlistUseCase) {
        return new WatchlistViewModel(authManager, getWatchlistUseCase, removeFromWatchlistUseCase);
    }
}
