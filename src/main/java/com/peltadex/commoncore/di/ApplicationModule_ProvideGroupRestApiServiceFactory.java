package com.peltadex.commoncore.di;

import com.peltadex.group.data.GroupRestApiService;

import e.a.Factory;
import e.a.Preconditions;

import g.a.Provider;

import retrofit2.F;

/**
 * Supplies GroupRestApiService by passing the retrofitProvider's value to the module. No instance
 * is kept, so each get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGroupRestApiServiceFactory implements Factory<GroupRestApiService> {
  private final ApplicationModule module;

  private final Provider<F> retrofitProvider;

  public ApplicationModule_ProvideGroupRestApiServiceFactory(ApplicationModule module,
      Provider<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupRestApiService get() {
    return provideGroupRestApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideGroupRestApiServiceFactory create(ApplicationModule module,
      Provider<F> retrofitProvider) {
    return new ApplicationModule_ProvideGroupRestApiServiceFactory(module, retrofitProvider);
  }

  // Callers holding their own retrofit value can use this directly. A null from the module is
  // rejected here.
  public static GroupRestApiService provideGroupRestApiService(ApplicationModule instance,
      F retrofit) {
    return Preconditions.checkNotNull(instance.provideGroupRestApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
