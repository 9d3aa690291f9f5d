/*
 * Supplies a CommentsRestApiService by taking a Retrofit from its provider and passing it to
 * ApplicationModule.provideCommentsApiService. get() forwards to the static
 * provideCommentsApiService, and create() builds the factory from the module and the Retrofit
 * provider.
 */
package com.peltadex.commoncore.di;

import com.peltadex.comments.data.CommentsRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCommentsApiServiceFactory implements Factory<CommentsRestApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCommentsApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsRestApiService get() {
    // The Retrofit provider is consulted on each call, and the module method runs again every
    // time, since this class stores no result.
    return provideCommentsApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCommentsApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCommentsApiServiceFactory(module, retrofitProvider);
  }

  public static CommentsRestApiService provideCommentsApiService(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommentsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
