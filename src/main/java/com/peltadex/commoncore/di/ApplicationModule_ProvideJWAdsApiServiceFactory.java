/*
 * Supplies the JWAdsApiService that ApplicationModule builds from a Retrofit instance. On each
 * get() it fetches the Retrofit from its provider and passes it to the static
 * provideJWAdsApiService. That static method can also be called directly when a Retrofit is
 * already at hand.
 */
package com.peltadex.commoncore.di;

import com.peltadex.ads.jwads.data.JWAdsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideJWAdsApiServiceFactory implements Factory<JWAdsApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideJWAdsApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWAdsApiService get() {
    // The Retrofit provider is asked on every call, and the module is called again each time,
    // since nothing is cached here.
    return provideJWAdsApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideJWAdsApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideJWAdsApiServiceFactory(module, retrofitProvider);
  }

  public static JWAdsApiService provideJWAdsApiService(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNull turns a null service from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideJWAdsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
