/*
 * Dagger members injector for Failure.ResourceMessageFailure. On each call, injectMembers takes
 * one Lazy<Context> from the provider and passes it to injectContext, which writes it straight
 * into the instance's context field.
 */
package com.peltadex.commoncore.exception;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class Failure_ResourceMessageFailure_MembersInjector
    implements MembersInjector<Failure.ResourceMessageFailure> {
  private final Provider<Lazy<? extends Context>> contextProvider;

  public Failure_ResourceMessageFailure_MembersInjector(
      Provider<Lazy<? extends Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(Failure.ResourceMessageFailure instance) {
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<Failure.ResourceMessageFailure> create(
      Provider<Lazy<? extends Context>> contextProvider) {
    return new Failure_ResourceMessageFailure_MembersInjector(contextProvider);
  }

  public static void injectContext(Failure.ResourceMessageFailure instance,
      Lazy<? extends Context> context) {
    // The Lazy wrapper itself is stored, so no Context is obtained until the failure first reads
    // its value.
    instance.context = context;
  }
}
