/*
 * Wraps ApplicationModule.provideActorApiService as a Factory: get() takes a Retrofit from the
 * provider on every call and passes it, together with the module, to the static helper. The helper
 * throws a NullPointerException with the given message if the module returns null. Nothing is
 * cached here, so repeated get() calls create repeated proxies.
 */
package com.peltadex.commoncore.di;

import com.peltadex.actor.data.ActorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideActorApiServiceFactory
    implements Factory<ActorApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideActorApiServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActorApiService get() {
    return provideActorApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideActorApiServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideActorApiServiceFactory(module, retrofitProvider);
  }

  public static ActorApiService provideActorApiService(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideActorApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
