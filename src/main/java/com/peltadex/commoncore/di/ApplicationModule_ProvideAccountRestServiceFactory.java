/*
 * Adapts ApplicationModule.provideAccountRestService to Dagger's Factory interface. get() pulls a
 * Retrofit from its provider and calls the module method through the static helper, which rejects
 * a null result by throwing a NullPointerException with the message shown. The factory keeps no
 * instance of its own, so each get() call asks the module for a new service proxy.
 */
package com.peltadex.commoncore.di;

import com.peltadex.account.data.account.AccountRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAccountRestServiceFactory
    implements Factory<AccountRestService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAccountRestServiceFactory(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRestService get() {
    return provideAccountRestService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAccountRestServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAccountRestServiceFactory(module, retrofitProvider);
  }

  public static AccountRestService provideAccountRestService(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAccountRestService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
