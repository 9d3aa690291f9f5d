/*
 * Dagger factory that builds a JWAdsRepository from five dependency providers. create stores the
 * providers. Each get call asks every provider for its value and passes the values to newInstance,
 * which calls the constructor directly. Whether the values are shared between repositories depends
 * on each provider's own scoping, not on this class.
 */
package com.peltadex.ads.jwads.data;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JWAdsRepository_Factory implements Factory<JWAdsRepository> {
  /**
   * Providers are held unresolved, and nothing is fetched until get is called.
   */
  private final Provider<JWAdsDao> jwAdsDaoProvider;

  private final Provider<JWAdsApiService> jwAdsApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public JWAdsRepository_Factory(Provider<JWAdsDao> jwAdsDaoProvider,
      Provider<JWAdsApiService> jwAdsApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.jwAdsDaoProvider = jwAdsDaoProvider;
    this.jwAdsApiProvider = jwAdsApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  @Override
  public JWAdsRepository get() {
    // Arguments must follow the repository constructor's parameter order: DAO, API service, Gson,
    // preferences helper, constants.
    return newInstance(jwAdsDaoProvider.get(), jwAdsApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get(), mConstantsProvider.get());
  }

  public static JWAdsRepository_Factory create(Provider<JWAdsDao> jwAdsDaoProvider,
      Provider<JWAdsApiService> jwAdsApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new JWAdsRepository_Factory(jwAdsDaoProvider, jwAdsApiProvider, gsonProvider, sharedPreferencesHelperProvider, mConstantsProvider);
  }

  /**
   * Lets callers build the repository from ready values without going through providers.
   */
  public static JWAdsRepository newInstance(JWAdsDao jwAdsDao, JWAdsApiService jwAdsApi,
      Gson gson, SharedPreferencesHelper sharedPreferencesHelper, TellyConstants mConstants) {
    return new JWAdsRepository(jwAdsDao, jwAdsApi, gson, sharedPreferencesHelper, mConstants);
  }
}
