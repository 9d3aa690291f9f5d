/*
 * Creates ActorViewModel instances from four providers: the video-data, get-actor and toggle-like
 * use cases, and the auth manager. Each get resolves all four and passes them in that order to
 * newInstance, which calls the constructor. create builds the factory itself from the providers.
 */
package com.peltadex.actor.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.actor.domain.GetActorUseCase;
import com.peltadex.actor.domain.ToggleLikeUseCase;
import com.peltadex.videodetail.domain.GetVideoDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActorViewModel_Factory implements Factory<ActorViewModel> {
  private final Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider;

  private final Provider<GetActorUseCase> getActorUseCaseProvider;

  private final Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  public ActorViewModel_Factory(Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider,
      Provider<GetActorUseCase> getActorUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    this.getVideoDataUseCaseProvider = getVideoDataUseCaseProvider;
    this.getActorUseCaseProvider = getActorUseCaseProvider;
    this.toggleLikeUseCaseProvider = toggleLikeUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ActorViewModel get() {
    // Every call builds a new ActorViewModel; this factory caches nothing.
    return newInstance(getVideoDataUseCaseProvider.get(), getActorUseCaseProvider.get(), toggleLikeUseCaseProvider.get(), authManagerProvider.get());
  }

  public static ActorViewModel_Factory create(
      Provider<GetVideoDataUseCase> getVideoDataUseCaseProvider,
      Provider<GetActorUseCase> getActorUseCaseProvider,
      Provider<ToggleLikeUseCase> toggleLikeUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    return new ActorViewModel_Factory(getVideoDataUseCaseProvider, getActorUseCaseProvider, toggleLikeUseCaseProvider, authManagerProvider);
  }

  /**
   * The parameter order mirrors the ActorViewModel constructor. That constructor null-checks all
   * four arguments, so passing null throws an IllegalArgumentException here.
   */
  public static ActorViewModel newInstance(GetVideoDataUseCase getVideoDataUseCase,
      GetActorUseCase getActorUseCase, ToggleLikeUseCase toggleLikeUseCase,
      AuthManager authManager) {
    return new ActorViewModel(getVideoDataUseCase, getActorUseCase, toggleLikeUseCase, authManager);
  }
}
