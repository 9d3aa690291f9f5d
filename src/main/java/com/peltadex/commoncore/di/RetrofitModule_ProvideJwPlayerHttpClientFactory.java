/*
 * Supplies an OkHttpClient from the module's third no-argument client method. Like the second, it
 * turns off the cache, adds only the Chuck interceptor, and sets no request interceptor or
 * timeouts. get goes through the static helper, which rejects a null result.
 */
package com.peltadex.commoncore.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideJwPlayerHttpClientFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideJwPlayerHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideJwPlayerHttpClient(module);
  }

  public static RetrofitModule_ProvideJwPlayerHttpClientFactory create(RetrofitModule module) {
    // Only forwards to the constructor.
    return new RetrofitModule_ProvideJwPlayerHttpClientFactory(module);
  }

  /**
   * The module method must not return null, as the message passed to Preconditions.checkNotNull states.
   */
  public static OkHttpClient provideJwPlayerHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideJwPlayerHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
