/*
 * Supplies the DetailApiService that ApplicationModule builds from a Retrofit instance. On each
 * get() it fetches the Retrofit from its provider and passes it to the static
 * provideDetailApiService. That static method can also be called directly when a Retrofit is
 * already at hand.
 */
package com.peltadex.commoncore.di;

import com.peltadex.videodetail.data.DetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDetailApiServiceFactory implements Factory<DetailApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDetailApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailApiService get() {
    // The Retrofit provider is asked on every call, and the module is called again each time,
    // since nothing is cached here.
    return provideDetailApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDetailApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideDetailApiServiceFactory(module, retrofitProvider);
  }

  public static DetailApiService provideDetailApiService(ApplicationModule instance, Retrofit retrofit) {
    // checkNotNull turns a null service from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDetailApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
