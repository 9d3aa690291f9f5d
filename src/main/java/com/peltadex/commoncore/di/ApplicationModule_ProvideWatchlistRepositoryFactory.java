/*
 * Supplies a WatchlistRepository on demand by resolving five dependencies from their providers and
 * passing them to the module's provideWatchlistRepository. Callers get an instance through create
 * or the constructor, then call get. Each get pulls a fresh value from every provider and hands
 * the values to the static helper. The helper calls the module and turns a null result into a
 * NullPointerException carrying the fixed message. The static helper can also be called directly
 * with values already in hand.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.watchlist.data.WatchlistApiService;
import com.peltadex.watchlist.data.WatchlistDao;
import com.peltadex.watchlist.data.WatchlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchlistRepositoryFactory
    implements Factory<WatchlistRepository> {
  /**
   * Module whose instance method builds the repository. It is not checked for null here, so a null
   * module fails only when get runs.
   */
  private final ApplicationModule module;

  private final Provider<WatchlistDao> watchlistDaoProvider;

  private final Provider<WatchlistApiService> watchlistApiServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideWatchlistRepositoryFactory(
      ApplicationModule module,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchlistApiService> watchlistApiServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.watchlistDaoProvider = watchlistDaoProvider;
    this.watchlistApiServiceProvider = watchlistApiServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public WatchlistRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: DAO, API
    // service, auth manager, Gson, then preferences helper. A provider that throws ends the call
    // before the module is reached.
    return provideWatchlistRepository(
        module,
        watchlistDaoProvider.get(),
        watchlistApiServiceProvider.get(),
        authManagerProvider.get(),
        gsonProvider.get(),
        sharedPreferencesHelperProvider.get());
  }

  /**
   * Only forwards to the constructor and adds no checks or caching.
   */
  public static ApplicationModule_ProvideWatchlistRepositoryFactory create(
      ApplicationModule module,
      Provider<WatchlistDao> watchlistDaoProvider,
      Provider<WatchlistApiService> watchlistApiServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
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
      Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideWatchlistRepository(
            watchlistDao, watchlistApiService, authManager, gson, sharedPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
