package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.TellyConstants;
import com.peltadex.ads.jwads.data.JWAdsApiService;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Builds a JWAdsRepository from five providers plus the module. Nothing is stored here, so each
 * get() pulls all five dependencies again and calls the module again.
 */
public final class ApplicationModule_ProvideJWAdsRepositoryFactory implements d_2<JWAdsRepository> {
  private final ApplicationModule module;

  private final a_2<JWAdsDao> jwAdsDaoProvider;

  private final a_2<JWAdsApiService> jwAdsApiServiceProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final a_2<TellyConstants> constantsProvider;

  public ApplicationModule_ProvideJWAdsRepositoryFactory(ApplicationModule module,
      a_2<JWAdsDao> jwAdsDaoProvider, a_2<JWAdsApiService> jwAdsApiServiceProvider,
      a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a_2<TellyConstants> constantsProvider) {
    this.module = module;
    this.jwAdsDaoProvider = jwAdsDaoProvider;
    this.jwAdsApiServiceProvider = jwAdsApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public JWAdsRepository get() {
    // Java evaluates these arguments left to right. The DAO provider therefore runs first and the
    // constants provider last, and reordering them changes the order in which the providers run.
    return provideJWAdsRepository(module, jwAdsDaoProvider.get(), jwAdsApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get(), constantsProvider.get());
  }

  public static ApplicationModule_ProvideJWAdsRepositoryFactory create(ApplicationModule module,
      a_2<JWAdsDao> jwAdsDaoProvider, a_2<JWAdsApiService> jwAdsApiServiceProvider,
      a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a_2<TellyConstants> constantsProvider) {
    return new ApplicationModule_ProvideJWAdsRepositoryFactory(module, jwAdsDaoProvider, jwAdsApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider, constantsProvider);
  }

  public static JWAdsRepository provideJWAdsRepository(ApplicationModule instance,
      JWAdsDao jwAdsDao, JWAdsApiService jwAdsApiService, p gson,
      SharedPreferencesHelper sharedPreferencesHelper, TellyConstants constants) {
    JWAdsRepository repository = instance.provideJWAdsRepository(jwAdsDao, jwAdsApiService, gson, sharedPreferencesHelper, constants);
    // The repository is checked with a message forbidding null before any caller receives it.
    h_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
