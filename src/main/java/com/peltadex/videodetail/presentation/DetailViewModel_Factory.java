/*
 * Builds DetailViewModel instances for dependency injection by holding one Provider for each
 * constructor dependency: twelve use cases plus an AuthManager. The constructor or the static
 * create method only stores the providers. None is resolved until get() runs, which pulls one
 * value from each provider and hands them to newInstance. newInstance is the one place that calls
 * the DetailViewModel constructor, so its argument order must match that constructor exactly.
 */
package com.peltadex.videodetail.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.ads.jwads.domain.GetJWAdsUseCase;
import com.peltadex.videodetail.domain.AddDislikeUseCase;
import com.peltadex.videodetail.domain.AddLikeUseCase;
import com.peltadex.videodetail.domain.GetDetailDataUseCase;
import com.peltadex.videodetail.domain.GetVideoDataUseCase;
import com.peltadex.videodetail.domain.RemoveDislikeUseCase;
import com.peltadex.videodetail.domain.RemoveLikeUseCase;
import com.peltadex.videodetail.domain.ToggleLikeUseCase;
import com.peltadex.watchlist.domain.AddToWatchlistUseCase;
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase;
import com.peltadex.watchlist.domain.GetWatchlistUseCase;
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can ask it for a DetailViewModel whenever one
 * is needed; the class holds no state beyond its providers.
 */
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  /**
   * Each field keeps a Provider rather than the dependency itself, so the lookup is deferred and
   * repeated on every get() call instead of happening once at construction.
   */
  private final Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider;

  private final Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider;

  private final Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider;

  private final Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider;

  private final Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider;

  /**
   * The field name omits "Item" from its type, GetWatchlistItemStateUseCase, so a search by type
   * name will not find it.
   */
  private final Provider<GetWatchlistItemStateUseCase> getWatchlistStateUseCaseProvider;

  private final Provider<AddLikeUseCase> addLikeUseCaseProvider;

  private final Provider<AddDislikeUseCase> addDislikeUseCaseProvider;

  private final Provider<RemoveLikeUseCase> removeLikeUseCaseProvider;

  private final Provider<RemoveDislikeUseCase> removeDislikeUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<GetJWAdsUseCase> getJWAdsUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Only assigns the thirteen providers and calls none of them, so building the factory never
   * touches the dependencies themselves.
   */
  public DetailViewModel_Factory(Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider,
      Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider,
      Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider,
      Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider,
      Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider,
      Provider<GetWatchlistItemStateUseCase> getWatchlistStateUseCaseProvider,
      Provider<AddLikeUseCase> addLikeUseCaseProvider,
      Provider<AddDislikeUseCase> addDislikeUseCaseProvider,
      Provider<RemoveLikeUseCase> removeLikeUseCaseProvider,
      Provider<RemoveDislikeUseCase> removeDislikeUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetJWAdsUseCase> getJWAdsUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    this.getVideoDataUseCaseProvider = getVideoDataUseCaseProvider;
    this.getDetailDataUseCaseProvider = getDetailDataUseCaseProvider;
    this.getWatchlistUseCaseProvider = getWatchlistUseCaseProvider;
    this.addToWatchlistUseCaseProvider = addToWatchlistUseCaseProvider;
    this.removeFromWatchlistUseCaseProvider = removeFromWatchlistUseCaseProvider;
    this.getWatchlistStateUseCaseProvider = getWatchlistStateUseCaseProvider;
    this.addLikeUseCaseProvider = addLikeUseCaseProvider;
    this.addDislikeUseCaseProvider = addDislikeUseCaseProvider;
    this.removeLikeUseCaseProvider = removeLikeUseCaseProvider;
    this.removeDislikeUseCaseProvider = removeDislikeUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.getJWAdsUseCaseProvider = getJWAdsUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public DetailViewModel get() {
    // Resolves the providers left to right in constructor-parameter order; if one provider throws,
    // the ones after it are never queried and no view model is created. Each successful call
    // returns a newly constructed DetailViewModel.
    return newInstance(getVideoDataUseCaseProvider.get(), getDetailDataUseCaseProvider.get(), getWatchlistUseCaseProvider.get(), addToWatchlistUseCaseProvider.get(), removeFromWatchlistUseCaseProvider.get(), getWatchlistStateUseCaseProvider.get(), addLikeUseCaseProvider.get(), addDislikeUseCaseProvider.get(), removeLikeUseCaseProvider.get(), removeDislikeUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), getJWAdsUseCaseProvider.get(), authManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   * Every parameter has a distinct type, so passing them in a different order fails to compile
   * instead of silently mixing up dependencies.
   */
  public static DetailViewModel_Factory create(
      Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider,
      Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider,
      Provider<GetWatchlistUseCase> getWatchlistUseCaseProvider,
      Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider,
      Provider<RemoveFromWatchlistUseCase> removeFromWatchlistUseCaseProvider,
      Provider<GetWatchlistItemStateUseCase> getWatchlistStateUseCaseProvider,
      Provider<AddLikeUseCase> addLikeUseCaseProvider,
      Provider<AddDislikeUseCase> addDislikeUseCaseProvider,
      Provider<RemoveLikeUseCase> removeLikeUseCaseProvider,
      Provider<RemoveDislikeUseCase> removeDislikeUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<GetJWAdsUseCase> getJWAdsUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    return new DetailViewModel_Factory(getVideoDataUseCaseProvider, getDetailDataUseCaseProvider, getWatchlistUseCaseProvider, addToWatchlistUseCaseProvider, removeFromWatchlistUseCaseProvider, getWatchlistStateUseCaseProvider, addLikeUseCaseProvider, addDislikeUseCaseProvider, removeLikeUseCaseProvider, removeDislikeUseCaseProvider, toggleLikeUseCaseProvider, getJWAdsUseCaseProvider, authManagerProvider);
  }

  /**
   * Builds a DetailViewModel straight from already-resolved dependencies, bypassing the providers
   * entirely; get() delegates here after resolving each provider.
   */
  public static DetailViewModel newInstance(GetVideoDataUseCase getVideoDataUseCase,
      GetDetailDataUseCase getDetailDataUseCase, GetWatchlistUseCase getWatchlistUseCase,
      AddToWatchlistUseCase addToWatchlistUseCase,
      RemoveFromWatchlistUseCase removeFromWatchlistUseCase,
      GetWatchlistItemStateUseCase getWatchlistStateUseCase, AddLikeUseCase addLikeUseCase,
      AddDislikeUseCase addDislikeUseCase, RemoveLikeUseCase removeLikeUseCase,
      RemoveDislikeUseCase removeDislikeUseCase, ToggleLikeUseCase toggleLikeUseCase,
      GetJWAdsUseCase getJWAdsUseCase, AuthManager authManager) {
    // Passes every argument through unchanged, so whatever value is given here, null included,
    // reaches the DetailViewModel constructor as is.
    return new DetailViewModel(getVideoDataUseCase, getDetailDataUseCase, getWatchlistUseCase, addToWatchlistUseCase, removeFromWatchlistUseCase, getWatchlistStateUseCase, addLikeUseCase, addDislikeUseCase, removeLikeUseCase, removeDislikeUseCase, toggleLikeUseCase, getJWAdsUseCase, authManager);
  }
}
