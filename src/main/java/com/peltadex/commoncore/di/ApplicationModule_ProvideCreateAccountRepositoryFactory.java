/*
 * Supplies an AccountRepository by taking the nested RestAccountRepository from its provider and
 * passing it to ApplicationModule.provideCreateAccountRepository. get() and the static helper
 * share that single path, and the helper adds a null check on the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCreateAccountRepositoryFactory implements Factory<AccountRepository> {
  private final ApplicationModule module;

  private final Provider<AccountRepository.RestAccountRepository> dataSourceProvider;

  public ApplicationModule_ProvideCreateAccountRepositoryFactory(ApplicationModule module,
      Provider<AccountRepository.RestAccountRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // The data source is fetched again on each get() and the module method is called each time,
    // since this factory keeps no result.
    return provideCreateAccountRepository(module, dataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCreateAccountRepositoryFactory create(ApplicationModule module,
      Provider<AccountRepository.RestAccountRepository> dataSourceProvider) {
    return new ApplicationModule_ProvideCreateAccountRepositoryFactory(module, dataSourceProvider);
  }

  public static AccountRepository provideCreateAccountRepository(ApplicationModule instance,
      AccountRepository.RestAccountRepository dataSource) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of handing null back.
    return Preconditions.checkNotNull(instance.provideCreateAccountRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
