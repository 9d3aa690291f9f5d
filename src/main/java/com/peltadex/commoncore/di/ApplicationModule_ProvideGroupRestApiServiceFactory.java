/*
 * Supplies the GroupRestApiService that ApplicationModule builds from a Retrofit instance. On each
 * get() it fetches the Retrofit from its provider and passes it to the static
 * provideGroupRestApiService. That static method can also be called directly when a Retrofit is
 * already at hand.
 */
package com.peltadex.commoncore.di;

import com.peltadex.group.data.GroupRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGroupRestApiServiceFactory implements Factory<GroupRestApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideGroupRestApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupRestApiService get() {
    // The Retrofit provider is asked on every call, and the module is called again each time,
    // since nothing is cached here.
    return provideGroupRestApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideGroupRestApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideGroupRestApiServiceFactory(module, retrofitProvider);
  }

  public static GroupRestApiService provideGroupRestApiService(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null service from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGroupRestApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
