/*
 * Supplies an OkHttpClient from the module's second no-argument client method, which turns off the
 * response cache and adds the Chuck interceptor. get goes through the static helper, which turns a
 * null result into a NullPointerException.
 */
package com.peltadex.commoncore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideFreshdeskHttpClientFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideFreshdeskHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No providers are needed, because that module method takes no arguments.
    return provideFreshdeskHttpClient(module);
  }

  public static RetrofitModule_ProvideFreshdeskHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideFreshdeskHttpClientFactory(module);
  }

  /**
   * The module method must not return null, as the message passed to Preconditions.checkNotNull states.
   */
  public static OkHttpClient provideFreshdeskHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideFreshdeskHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
