package com.peltadex.watchlist.data;

import com.google.gson.p;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds WatchlistRepository from five providers, one per constructor argument, in the same order
 * as the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WatchlistRepository_Factory implements d_2<WatchlistRepository> {
    // The providers are stored as given and read only when get() is called, not at construction.
    private final a_2<WatchlistDao> watchlistDaoProvider;

    private final a_2<WatchlistApiService> watchlistApiProvider;

    private final a_2<AuthManager> authManagerProvider;

    private final a_2<p> gsonProvider;

    private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    public WatchlistRepository_Factory(a_2<WatchlistDao> watchlistDaoProvider,
                                       a_2<WatchlistApiService> watchlistApiProvider,
                                       a_2<AuthManager> authManagerProvider,
                                       a_2<p> gsonProvider,
                                       a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.watchlistDaoProvider = watchlistDaoProvider;
        this.watchlistApiProvider = watchlistApiProvider;
        this.authManagerProvider = authManagerProvider;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    // Every call builds a new WatchlistRepository and asks each provider again; whether the
    // dependencies are shared depends on what each provider returns.
    @Override
    public WatchlistRepository get() {
        return newInstance(watchlistDaoProvider.get(), watchlistApiProvider.get(), authManagerProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
    }

    // Same as calling the constructor; the argument order must match it exactly.
    public static WatchlistRepository_Factory create(a_2<WatchlistDao> watchlistDaoProvider,
                                                     a_2<WatchlistApiService> watchlistApiProvider,
                                                     a_2<AuthManager> authManagerProvider,
                                                     a_2<p> gsonProvider,
                                                     a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new WatchlistRepository_Factory(watchlistDaoProvider, watchlistApiProvider, authManagerProvider, gsonProvider, sharedPreferencesHelperProvider);
    }

    // Lets callers build the repository from ready instances without providers; the order must
    // follow the WatchlistRepository constructor.
    public static WatchlistRepository newInstance(WatchlistDao watchlistDao,
                                                  WatchlistApiService watchlistApi,
                                                  AuthManager authManager, p gson,
                                                  SharedPreferencesHelper sharedPreferencesHelper) {
        return new WatchlistRepository(watchlistDao, watchlistApi, authManager, gson, sharedPreferencesHelper);
    }
}
