package com.peltadex.commoncore.di;

import com.peltadex.comments.data.CommentsRestApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Supplies a CommentsRestApiService that the module builds from the F given by retrofitProvider. F
 * is asked for on every get().
 */
public final class ApplicationModule_ProvideCommentsApiServiceFactory implements d_2<CommentsRestApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideCommentsApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentsRestApiService get() {
    return provideCommentsApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCommentsApiServiceFactory create(ApplicationModule module,
      a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideCommentsApiServiceFactory(module, retrofitProvider);
  }

  public static CommentsRestApiService provideCommentsApiService(ApplicationModule instance,
      F retrofit) {
    return h_2.a(instance.provideCommentsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
