/*
 * Assembles a HomeRepository from a HomeDao, a HomeRestApiService, a Gson and a
 * SharedPreferencesHelper, each taken from its own provider, by passing them with the held
 * ApplicationModule to provideHomeRepository. get() resolves the four providers and hands off to
 * the static provideHomeRepository, which checks the module's result for null. No instance is
 * kept, so every get() resolves the providers and calls the module again.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.home.data.HomeDao;
import com.peltadex.home.data.HomeRestApiService;
import com.peltadex.home.domain.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final ApplicationModule module;

  private final Provider<HomeDao> homeDaoProvider;

  private final Provider<HomeRestApiService> homeRestApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Only stores the module and providers; none is called until get().
  public ApplicationModule_ProvideHomeRepositoryFactory(ApplicationModule module,
      Provider<HomeDao> homeDaoProvider,
      Provider<HomeRestApiService> homeRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.homeDaoProvider = homeDaoProvider;
    this.homeRestApiServiceProvider = homeRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public HomeRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: DAO, REST
    // service, Gson, preferences helper. A failure in one stops the rest and skips the module
    // call.
    return provideHomeRepository(module, homeDaoProvider.get(), homeRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideHomeRepositoryFactory create(ApplicationModule module,
      Provider<HomeDao> homeDaoProvider,
      Provider<HomeRestApiService> homeRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideHomeRepositoryFactory(module, homeDaoProvider, homeRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static HomeRepository provideHomeRepository(ApplicationModule instance, HomeDao homeDao,
      HomeRestApiService homeRestApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideHomeRepository(homeDao, homeRestApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
