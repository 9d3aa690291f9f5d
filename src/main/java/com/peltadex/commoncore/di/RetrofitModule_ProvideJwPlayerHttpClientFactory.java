package com.peltadex.commoncore.di;

import e.a.d_2;
import e.a.h_2;

import j.I;

/**
 * Nothing is cached here. Every get() asks the module for a new client.
 */
public final class RetrofitModule_ProvideJwPlayerHttpClientFactory
    implements d_2<I> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideJwPlayerHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public I get() {
    return provideJwPlayerHttpClient(module);
  }

  public static RetrofitModule_ProvideJwPlayerHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideJwPlayerHttpClientFactory(module);
  }

  /**
   * The module method must not return null, as the message passed to h_2.a states.
   */
  public static I provideJwPlayerHttpClient(RetrofitModule instance) {
    return h_2.a(instance.provideJwPlayerHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
