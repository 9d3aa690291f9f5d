package com.peltadex.commoncore.di;

import e.a.d_2;
import e.a.h_2;

import j.I;

/**
 * Each get() calls the module again, so the client is built once per call unless the caller shares
 * it.
 */
public final class RetrofitModule_ProvideFreshdeskHttpClientFactory
    implements d_2<I> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideFreshdeskHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public I get() {
    return provideFreshdeskHttpClient(module);
  }

  public static RetrofitModule_ProvideFreshdeskHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideFreshdeskHttpClientFactory(module);
  }

  /**
   * The module method must not return null, as the message passed to h_2.a states.
   */
  public static I provideFreshdeskHttpClient(RetrofitModule instance) {
    return h_2.a(instance.provideFreshdeskHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
