/*
 * Dagger factory that builds a WatchlistRepository from five providers: the DAO, the API service,
 * AuthManager, Gson and SharedPreferencesHelper. The constructor only stores the providers, and
 * they are queried in get. Each call to get therefore resolves every dependency again and
 * constructs a new repository. Whether the dependencies themselves are shared depends on how each
 * provider is scoped. create wraps providers into a factory, and newInstance is the plain
 * constructor call that get delegates to.
 */
package com.peltadex.watchlist.data;

import com.google.gson.Gson;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressions silence warnings about raw and unchecked provider types, casts and
 * Kotlin-internal references from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WatchlistRepository_Factory implements Factory<WatchlistRepository> {
    // Each provider is held unresolved until get runs, so no dependency is created while building
    // the factory.
    private final Provider<WatchlistDao> watchlistDaoProvider;

    private final Provider<WatchlistApiService> watchlistApiProvider;

    private final Provider<AuthManager> authManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    public WatchlistRepository_Factory(Provider<WatchlistDao> watchlistDaoProvider,
                                       Provider<WatchlistApiService> watchlistApiProvider,
                                       Provider<AuthManager> authManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.watchlistDaoProvider = watchlistDaoProvider;
        this.watchlistApiProvider = watchlistApiProvider;
        this.authManagerProvider = authManagerProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    @Override
    public WatchlistRepository get() {
        // Each provider is queried on every call, in the order the repository constructor expects.
        return newInstance(watchlistDaoProvider.get(), watchlistApiProvider.get(), authManagerProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
    }

    // Static creation path equivalent to calling the constructor with the same five providers.
    public static WatchlistRepository_Factory create(Provider<WatchlistDao> watchlistDaoProvider,
                                                     Provider<WatchlistApiService> watchlistApiProvider,
                                                     Provider<AuthManager> authManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new WatchlistRepository_Factory(watchlistDaoProvider, watchlistApiProvider, authManagerProvider, gsonProvider, sharedPreferencesHelperProvider);
    }

    // Builds the repository from already resolved instances, with no providers involved.
    public static WatchlistRepository newInstance(WatchlistDao watchlistDao,
                                                  WatchlistApiService watchlistApi,
                                                  AuthManager authManager, Gson gson,
                                                  SharedPreferencesHelper sharedPreferencesHelper) {
        return new WatchlistRepository(watchlistDao, watchlistApi, authManager, gson, sharedPreferencesHelper);
    }
}
