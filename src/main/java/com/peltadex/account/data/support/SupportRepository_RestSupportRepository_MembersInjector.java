/*
 * Injects the three dependency fields into an existing SupportRepository.RestSupportRepository.
 * injectMembers takes one value from each stored provider and passes it to a static setter. The
 * support Factory also calls these setters directly right after it builds the object. Each setter
 * overwrites its field, so injecting again replaces earlier values with fresh provider results.
 */
package com.peltadex.account.data.support;

import com.google.gson.Gson;
import com.peltadex.TellyConstants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportRepository_RestSupportRepository_MembersInjector
    implements MembersInjector<SupportRepository.RestSupportRepository> {
  private final Provider<SupportRestService> supportRestServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public SupportRepository_RestSupportRepository_MembersInjector(
      Provider<SupportRestService> supportRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.supportRestServiceProvider = supportRestServiceProvider;
    this.gsonProvider = gsonProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<SupportRepository.RestSupportRepository> create(
      Provider<SupportRestService> supportRestServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new SupportRepository_RestSupportRepository_MembersInjector(supportRestServiceProvider, gsonProvider, mConstantsProvider);
  }

  /**
   * Each provider is asked for a value once per call, in the order REST service, Gson, constants.
   */
  @Override
  public void injectMembers(SupportRepository.RestSupportRepository instance) {
    injectSupportRestService(instance, supportRestServiceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMConstants(instance, mConstantsProvider.get());
  }

  /**
   * Plain field write with no check, so a null service is stored as it is.
   */
  public static void injectSupportRestService(
      SupportRepository.RestSupportRepository instance,
      SupportRestService supportRestService) {
    instance.supportRestService = supportRestService;
  }

  public static void injectGson(SupportRepository.RestSupportRepository instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMConstants(
      SupportRepository.RestSupportRepository instance, TellyConstants mConstants) {
    instance.mConstants = mConstants;
  }
}
