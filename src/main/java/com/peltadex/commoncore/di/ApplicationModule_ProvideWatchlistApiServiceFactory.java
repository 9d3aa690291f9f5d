package com.peltadex.commoncore.di;

import com.peltadex.watchlist.data.WatchlistApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Builds a WatchlistApiService from the F that retrofitProvider yields, repeating both steps on
 * every get() call.
 */
public final class ApplicationModule_ProvideWatchlistApiServiceFactory implements d_2<WatchlistApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideWatchlistApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchlistApiService get() {
    return provideWatchlistApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideWatchlistApiServiceFactory create(ApplicationModule module,
      a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideWatchlistApiServiceFactory(module, retrofitProvider);
  }

  public static WatchlistApiService provideWatchlistApiService(ApplicationModule instance,
      F retrofit) {
    WatchlistApiService service = instance.provideWatchlistApiService(retrofit);
    // The message forbids null. It lives in the static method, so get() and direct callers share
    // it.
    h_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
