/*
 * Assembles a DetailRepository from a DetailDao, a DetailApiService, a Gson and a
 * SharedPreferencesHelper, each taken from its own provider, by passing them with the held
 * ApplicationModule to provideDetailRepository. get() resolves the four providers and hands off to
 * the static provideDetailRepository, which checks the module's result for null. No instance is
 * kept, so every get() resolves the providers and calls the module again.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.videodetail.data.DetailApiService;
import com.peltadex.videodetail.data.DetailDao;
import com.peltadex.videodetail.domain.DetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDetailRepositoryFactory implements Factory<DetailRepository> {
  private final ApplicationModule module;

  private final Provider<DetailDao> detailDaoProvider;

  private final Provider<DetailApiService> detailRestApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Only stores the providers. The field detailRestApiServiceProvider holds the DetailApiService
  // provider, whose value becomes the module's second argument.
  public ApplicationModule_ProvideDetailRepositoryFactory(ApplicationModule module,
      Provider<DetailDao> detailDaoProvider,
      Provider<DetailApiService> detailRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.detailDaoProvider = detailDaoProvider;
    this.detailRestApiServiceProvider = detailRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public DetailRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: DAO, API
    // service, Gson, preferences helper. A failure in one stops the rest and skips the module
    // call.
    return provideDetailRepository(module, detailDaoProvider.get(), detailRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideDetailRepositoryFactory create(ApplicationModule module,
      Provider<DetailDao> detailDaoProvider,
      Provider<DetailApiService> detailRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideDetailRepositoryFactory(module, detailDaoProvider, detailRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static DetailRepository provideDetailRepository(ApplicationModule instance,
      DetailDao detailDao, DetailApiService detailApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideDetailRepository(detailDao, detailApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
