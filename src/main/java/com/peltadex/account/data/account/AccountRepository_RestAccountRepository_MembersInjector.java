/*
 * Fills the three dependency fields of an existing AccountRepository.RestAccountRepository.
 * injectMembers pulls one value from each stored provider and hands it to the static inject
 * methods, which write straight into the instance's fields. The account Factory in this package
 * calls those static methods directly after it constructs the object. Each write replaces any
 * value already there, so a second injectMembers call reads every provider again and overwrites
 * the earlier values.
 */
package com.peltadex.account.data.account;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRepository_RestAccountRepository_MembersInjector
    implements MembersInjector<AccountRepository.RestAccountRepository> {
  private final Provider<AccountRestService> authRestServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public AccountRepository_RestAccountRepository_MembersInjector(
      Provider<AccountRestService> authRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.authRestServiceProvider = authRestServiceProvider;
    this.gsonProvider = gsonProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<AccountRepository.RestAccountRepository> create(
      Provider<AccountRestService> authRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new AccountRepository_RestAccountRepository_MembersInjector(authRestServiceProvider, gsonProvider, mConstantsProvider);
  }

  /**
   * Asks each provider for a value exactly once per call, in the order auth service, Gson,
   * constants.
   */
  @Override
  public void injectMembers(AccountRepository.RestAccountRepository instance) {
    injectAuthRestService(instance, authRestServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMConstants(instance, mConstantsProvider.get());
  }

  /**
   * Writes the field directly with no check, so the field must be reachable from this package, and
   * a null argument is stored as it is.
   */
  public static void injectAuthRestService(
      AccountRepository.RestAccountRepository instance, AccountRestService authRestService) {
    instance.authRestService = authRestService;
  }

  public static void injectGson(AccountRepository.RestAccountRepository instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMConstants(
      AccountRepository.RestAccountRepository instance, TellyConstants mConstants) {
    instance.mConstants = mConstants;
  }
}
