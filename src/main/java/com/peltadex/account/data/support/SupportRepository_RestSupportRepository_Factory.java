/*
 * Builds SupportRepository.RestSupportRepository objects by field injection. get() constructs the
 * object with no arguments, then sets supportRestService, gson and mConstants through the static
 * helpers of SupportRepository_RestSupportRepository_MembersInjector. Each get() call yields a new
 * object and asks each of the three providers for a value once.
 */
package com.peltadex.account.data.support;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepository_RestSupportRepository_Factory
    implements Factory<SupportRepository.RestSupportRepository> {
  private final Provider<SupportRestService> supportRestServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public SupportRepository_RestSupportRepository_Factory(
      Provider<SupportRestService> supportRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.supportRestServiceProvider = supportRestServiceProvider;
    this.gsonProvider = gsonProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static SupportRepository_RestSupportRepository_Factory create(
      Provider<SupportRestService> supportRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new SupportRepository_RestSupportRepository_Factory(supportRestServiceProvider, gsonProvider, mConstantsProvider);
  }

  @Override
  public SupportRepository.RestSupportRepository get() {
    // Until the three inject calls below finish, the new object has every dependency field unset.
    SupportRepository.RestSupportRepository instance = new SupportRepository.RestSupportRepository();
    SupportRepository_RestSupportRepository_MembersInjector.injectSupportRestService(instance, supportRestServiceProvider.get());
    SupportRepository_RestSupportRepository_MembersInjector.injectGson(instance, gsonProvider.get());
    SupportRepository_RestSupportRepository_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    return instance;
  }

  /**
   * Returns an object without its dependencies; they must be injected before any method that uses
   * them is called.
   */
  public static SupportRepository.RestSupportRepository newInstance() {
    return new SupportRepository.RestSupportRepository();
  }
}
