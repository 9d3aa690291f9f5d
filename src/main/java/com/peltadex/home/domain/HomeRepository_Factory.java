/*
 * Dagger factory for HomeRepository. It holds four providers: the DAO, the REST API service, Gson
 * and the shared-preferences helper. Each get resolves all four and passes them to newInstance,
 * which calls the repository constructor in that same order.
 */
package com.peltadex.home.domain;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.home.data.HomeDao;
import com.peltadex.home.data.HomeRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
    private final Provider<HomeRestApiService> homeApiProvider;
    private final Provider<HomeDao> homeDaoProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Arguments come in the order DAO, REST service, Gson, preferences helper, which differs from
     * the field declaration order; create and newInstance use the same order, so keep all three in
     * step when adding a dependency.
     */
    public HomeRepository_Factory(Provider<HomeDao> provider, Provider<HomeRestApiService> provider2, Provider<Gson> provider3, Provider<SharedPreferencesHelper> provider4) {
        this.homeDaoProvider = provider;
        this.homeApiProvider = provider2;
        this.gsonProvider = provider3;
        this.sharedPreferencesHelperProvider = provider4;
    }

    @Override
    public HomeRepository get() {
        // All four providers are queried again on every call, and each call returns a new
        // repository.
        return newInstance(this.homeDaoProvider.get(), this.homeApiProvider.get(), this.gsonProvider.get(), this.sharedPreferencesHelperProvider.get());
    }

    public static HomeRepository_Factory create(Provider<HomeDao> provider, Provider<HomeRestApiService> provider2, Provider<Gson> provider3, Provider<SharedPreferencesHelper> provider4) {
        return new HomeRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static HomeRepository newInstance(HomeDao homeDao, HomeRestApiService homeRestApiService, Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
        return new HomeRepository(homeDao, homeRestApiService, gson, sharedPreferencesHelper);
    }
}
