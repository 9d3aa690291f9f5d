package com.peltadex.home.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.home.domain.GetHomeDataUseCase;
import com.peltadex.videodetail.domain.ToggleLikeUseCase;
import com.peltadex.watchlist.domain.AddToWatchlistUseCase;
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomeViewModel. It holds seven providers: five watchlist and like use cases,
 * the home-data use case and the auth manager. get resolves all of them and passes them to
 * newInstance, which forwards them to the view-model constructor in the same order. Fields are
 * declared in a different order from the constructor arguments, so wiring must follow the
 * constructor order.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider;
    private final Provider<AuthManager> authManagerProvider;
    /**
     * Supplies GetHomeDataUseCase, the one dependency that loads the home screen's content.
     */
    private final Provider<GetHomeDataUseCase> getHomeDataProvider;
    private final Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider;
    /**
     * Despite its name, this provider supplies GetWatchlistItemStateUseCase.
     */
    private final Provider<GetWatchlistItemStateUseCase> getWatchlistStateUseCaseProvider;
    private final Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;
    private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

    /**
     * Argument order is add, remove, item state, watchlist, toggle like, home data, auth manager;
     * create and newInstance take the same order, so a swapped pair of same-typed arguments would
     * not compile, but a reordered list must change all three together.
     */
    public HomeViewModel_Factory(Provider<AddToWatchlistUseCase> provider, Provider<RemoveFromWatchlistUseCase> provider2, Provider<GetWatchlistItemStateUseCase> provider3, Provider<GetWatchlistUseCase> provider4, Provider<ToggleLikeUseCase> provider5, Provider<GetHomeDataUseCase> provider6, Provider<AuthManager> provider7) {
        this.addToWatchlistUseCaseProvider = provider;
        this.removeFromWatchlistUseCaseProvider = provider2;
        this.getWatchlistStateUseCaseProvider = provider3;
        this.getWatchlistUseCaseProvider = provider4;
        this.toggleLikeUseCaseProvider = provider5;
        this.getHomeDataProvider = provider6;
        this.authManagerProvider = provider7;
    }

    @Override
    public HomeViewModel get() {
        // Every call resolves all seven providers and builds a new view model; nothing is cached
        // in this factory.
        return newInstance(this.addToWatchlistUseCaseProvider.get(), this.removeFromWatchlistUseCaseProvider.get(), this.getWatchlistStateUseCaseProvider.get(), this.getWatchlistUseCaseProvider.get(), this.toggleLikeUseCaseProvider.get(), this.getHomeDataProvider.get(), this.authManagerProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<AddToWatchlistUseCase> provider, Provider<RemoveFromWatchlistUseCase> provider2, Provider<GetWatchlistItemStateUseCase> provider3, Provider<GetWatchlistUseCase> provider4, Provider<ToggleLikeUseCase> provider5, Provider<GetHomeDataUseCase> provider6, Provider<AuthManager> provider7) {
        return new HomeViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Lets callers build a view model from ready-made dependencies without going through
     * providers.
     */
    public static HomeViewModel newInstance(AddToWatchlistUseCase addToWatchlistUseCase, RemoveFromWatchlistUseCase removeFromWatchlistUseCase, GetWatchlistItemStateUseCase getWatchlistItemStateUseCase, GetWatchlistUseCase getWatchlistUseCase, ToggleLikeUseCase toggleLikeUseCase, GetHomeDataUseCase getHomeDataUseCase, AuthManager authManager) {
        return new HomeViewModel(addToWatchlistUseCase, removeFromWatchlistUseCase, getWatchlistItemStateUseCase, getWatchlistUseCase, toggleLikeUseCase, getHomeDataUseCase, authManager);
    }
}
