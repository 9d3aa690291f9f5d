/*
 * Supplies a WatchlistApiService built from a Retrofit instance. get() takes Retrofit from its
 * provider, passes it to ApplicationModule.provideWatchlistApiService and throws a
 * NullPointerException if the module returns null. The static create and
 * provideWatchlistApiService offer the same construction and checked call without an instance.
 */
package com.peltadex.commoncore.di;

import com.peltadex.watchlist.data.WatchlistApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWatchlistApiServiceFactory implements Factory<WatchlistApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideWatchlistApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchlistApiService get() {
    // Nothing is held between calls, so each one fetches Retrofit and asks the module for a
    // service again.
    return provideWatchlistApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWatchlistApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideWatchlistApiServiceFactory(module, retrofitProvider);
  }

  public static WatchlistApiService provideWatchlistApiService(ApplicationModule instance,
      Retrofit retrofit) {
    WatchlistApiService service = instance.provideWatchlistApiService(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
