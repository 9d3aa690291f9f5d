/*
 * Supplies a SupportRepository by taking the nested RestSupportRepository from its provider and
 * passing it to ApplicationModule.provideCreateSupportRepository. get() and the static helper
 * share that single path, and the helper adds a null check on the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.account.data.support.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCreateSupportRepositoryFactory implements Factory<SupportRepository> {
  private final ApplicationModule module;

  private final Provider<SupportRepository.RestSupportRepository> dataSourceProvider;

  public ApplicationModule_ProvideCreateSupportRepositoryFactory(ApplicationModule module,
      Provider<SupportRepository.RestSupportRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SupportRepository get() {
    // The data source is fetched again on each get() and the module method is called each time,
    // since this factory keeps no result.
    return provideCreateSupportRepository(module, dataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCreateSupportRepositoryFactory create(
      ApplicationModule module, Provider<SupportRepository.RestSupportRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideCreateSupportRepositoryFactory(module, dataSourceProvider);
  }

  public static SupportRepository provideCreateSupportRepository(ApplicationModule instance,
      SupportRepository.RestSupportRepository dataSource) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of handing null back.
    return Preconditions.checkNotNull(instance.provideCreateSupportRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
