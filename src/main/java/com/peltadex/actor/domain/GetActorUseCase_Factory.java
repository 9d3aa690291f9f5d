/*
 * Supplies GetActorUseCase instances by taking an ActorRepository from its provider on each get
 * and passing it to the constructor. The static create builds the factory from a provider, and
 * newInstance takes a repository that is already resolved.
 */
package com.peltadex.actor.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActorUseCase_Factory implements Factory<GetActorUseCase> {
  private final Provider<ActorRepository> actorRepositoryProvider;

  public GetActorUseCase_Factory(Provider<ActorRepository> actorRepositoryProvider) {
    this.actorRepositoryProvider = actorRepositoryProvider;
  }

  @Override
  public GetActorUseCase get() {
    return newInstance(actorRepositoryProvider.get());
  }

  public static GetActorUseCase_Factory create(Provider<ActorRepository> actorRepositoryProvider) {
    return new GetActorUseCase_Factory(actorRepositoryProvider);
  }

  public static GetActorUseCase newInstance(ActorRepository actorRepository) {
    return new GetActorUseCase(actorRepository);
  }
}
