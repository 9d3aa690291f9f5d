/*
 * Creates UploadTicketUseCase objects for Dagger from a Provider of SupportRepository. Calling get
 * resolves the repository and passes it to newInstance. The static create and newInstance let
 * generated code build the factory or the use case directly.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.support.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadTicketUseCase_Factory implements Factory<UploadTicketUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public UploadTicketUseCase_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public UploadTicketUseCase get() {
    // The repository is looked up from the Provider each time, so every new use case gets the
    // instance the Provider returns at that call.
    return newInstance(supportRepositoryProvider.get());
  }

  public static UploadTicketUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new UploadTicketUseCase_Factory(supportRepositoryProvider);
  }

  public static UploadTicketUseCase newInstance(SupportRepository supportRepository) {
    return new UploadTicketUseCase(supportRepository);
  }
}
