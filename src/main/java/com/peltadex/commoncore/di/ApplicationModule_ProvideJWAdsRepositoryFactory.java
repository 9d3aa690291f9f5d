/*
 * Builds a JWAdsRepository from five dependencies, each held behind its own provider. None of them
 * is resolved until get() runs. get() then fetches the DAO, API service, Gson, preferences helper
 * and constants, and passes them to ApplicationModule.provideJWAdsRepository. The static create
 * mirrors the constructor. The static provideJWAdsRepository does the null-checked delegation for
 * callers that already hold the dependencies.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;
import com.peltadex.ads.jwads.data.JWAdsApiService;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideJWAdsRepositoryFactory implements Factory<JWAdsRepository> {
  private final ApplicationModule module;

  private final Provider<JWAdsDao> jwAdsDaoProvider;

  private final Provider<JWAdsApiService> jwAdsApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<TellyConstants> constantsProvider;

  public ApplicationModule_ProvideJWAdsRepositoryFactory(ApplicationModule module,
      Provider<JWAdsDao> jwAdsDaoProvider, Provider<JWAdsApiService> jwAdsApiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> constantsProvider) {
    this.module = module;
    this.jwAdsDaoProvider = jwAdsDaoProvider;
    this.jwAdsApiServiceProvider = jwAdsApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public JWAdsRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order DAO, API
    // service, Gson, preferences helper, constants. If one of them throws, the later ones are not
    // asked and the module method is never reached.
    return provideJWAdsRepository(module, jwAdsDaoProvider.get(), jwAdsApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get(), constantsProvider.get());
  }

  public static ApplicationModule_ProvideJWAdsRepositoryFactory create(ApplicationModule module,
      Provider<JWAdsDao> jwAdsDaoProvider, Provider<JWAdsApiService> jwAdsApiServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> constantsProvider) {
    return new ApplicationModule_ProvideJWAdsRepositoryFactory(module, jwAdsDaoProvider, jwAdsApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider, constantsProvider);
  }

  public static JWAdsRepository provideJWAdsRepository(ApplicationModule instance,
      JWAdsDao jwAdsDao, JWAdsApiService jwAdsApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper, TellyConstants constants) {
    JWAdsRepository repository = instance.provideJWAdsRepository(jwAdsDao, jwAdsApiService, gson, sharedPreferencesHelper, constants);
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches whoever injected the repository.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
