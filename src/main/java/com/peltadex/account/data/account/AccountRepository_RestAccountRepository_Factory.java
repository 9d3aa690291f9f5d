/*
 * Builds AccountRepository.RestAccountRepository instances by field injection rather than
 * constructor arguments. get() creates an empty instance with the no-argument constructor, then
 * sets its authRestService, gson and mConstants fields through the static helpers of the matching
 * MembersInjector. The three providers are kept from construction, and each is asked for a value
 * once per get() call.
 */
package com.peltadex.account.data.account;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_RestAccountRepository_Factory
    implements Factory<AccountRepository.RestAccountRepository> {
  private final Provider<AccountRestService> authRestServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public AccountRepository_RestAccountRepository_Factory(
      Provider<AccountRestService> authRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.authRestServiceProvider = authRestServiceProvider;
    this.gsonProvider = gsonProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static AccountRepository_RestAccountRepository_Factory create(
      Provider<AccountRestService> authRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new AccountRepository_RestAccountRepository_Factory(authRestServiceProvider, gsonProvider, mConstantsProvider);
  }

  @Override
  public AccountRepository.RestAccountRepository get() {
    // Fields are set only after construction, so the object is incomplete until all three inject
    // calls below have run.
    AccountRepository.RestAccountRepository instance = new AccountRepository.RestAccountRepository();
    AccountRepository_RestAccountRepository_MembersInjector.injectAuthRestService(instance, authRestServiceProvider.get());
    AccountRepository_RestAccountRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountRepository_RestAccountRepository_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    return instance;
  }

  /**
   * Returns an instance with none of the three fields set; the caller must inject them before the
   * repository is used.
   */
  public static AccountRepository.RestAccountRepository newInstance() {
    return new AccountRepository.RestAccountRepository();
  }
}
