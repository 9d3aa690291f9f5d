package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.watchlist.data.WatchlistApiService;
import com.peltadex.watchlist.data.WatchlistDao;
import com.peltadex.watchlist.data.WatchlistRepository;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Binding factory for the watchlist repository. It holds only the module and the providers, and
 * nothing is cached here.
 */
public final class ApplicationModule_ProvideWatchlistRepositoryFactory
    implements d_2<WatchlistRepository> {
  private final ApplicationModule module;

  private final a_2<WatchlistDao> watchlistDaoProvider;

  private final a_2<WatchlistApiService> watchlistApiServiceProvider;

  private final a_2<AuthManager> authManagerProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideWatchlistRepositoryFactory(
      ApplicationModule module,
      a_2<WatchlistDao> watchlistDaoProvider,
      a_2<WatchlistApiService> watchlistApiServiceProvider,
      a_2<AuthManager> authManagerProvider,
      a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.watchlistDaoProvider = watchlistDaoProvider;
    this.watchlistApiServiceProvider = watchlistApiServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public WatchlistRepository get() {
    // Every call pulls a value from each provider again, in parameter order, and calls the module
    // again. Any sharing of the repository or its dependencies must come from the providers.
    return provideWatchlistRepository(
        module,
        watchlistDaoProvider.get(),
        watchlistApiServiceProvider.get(),
        authManagerProvider.get(),
        gsonProvider.get(),
        sharedPreferencesHelperProvider.get());
  }

  /**
   * Does exactly what the constructor does. Providers are stored as given and are not called until
   * get().
   */
  public static ApplicationModule_ProvideWatchlistRepositoryFactory create(
      ApplicationModule module,
      a_2<WatchlistDao> watchlistDaoProvider,
      a_2<WatchlistApiService> watchlistApiServiceProvider,
      a_2<AuthManager> authManagerProvider,
      a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideWatchlistRepositoryFactory(
        module,
        watchlistDaoProvider,
        watchlistApiServiceProvider,
        authManagerProvider,
        gsonProvider,
        sharedPreferencesHelperProvider);
  }

  public static WatchlistRepository provideWatchlistRepository(
      ApplicationModule instance,
      WatchlistDao watchlistDao,
      WatchlistApiService watchlistApiService,
      AuthManager authManager,
      p gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return h_2.a(
        instance.provideWatchlistRepository(
            watchlistDao, watchlistApiService, authManager, gson, sharedPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
