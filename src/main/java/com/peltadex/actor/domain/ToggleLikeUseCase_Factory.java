/*
 * Creates ToggleLikeUseCase instances, resolving the ActorRepository provider on each get and
 * handing the result to the constructor. create builds the factory from a provider, and
 * newInstance skips providers and takes the repository directly.
 */
package com.peltadex.actor.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleLikeUseCase_Factory implements Factory<ToggleLikeUseCase> {
  private final Provider<ActorRepository> actorRepositoryProvider;

  public ToggleLikeUseCase_Factory(Provider<ActorRepository> actorRepositoryProvider) {
    this.actorRepositoryProvider = actorRepositoryProvider;
  }

  @Override
  public ToggleLikeUseCase get() {
    return newInstance(actorRepositoryProvider.get());
  }

  public static ToggleLikeUseCase_Factory create(
      Provider<ActorRepository> actorRepositoryProvider) {
    return new ToggleLikeUseCase_Factory(actorRepositoryProvider);
  }

  public static ToggleLikeUseCase newInstance(ActorRepository actorRepository) {
    return new ToggleLikeUseCase(actorRepository);
  }
}
