/*
 * Supplies the main OkHttpClient by resolving a request interceptor and an app context from their
 * providers and passing them to the module's provideHttpClient. That method adds the given
 * interceptor first and the Chuck interceptor after it. It also turns off the cache and sets
 * 40-second connect, write and read timeouts. get calls it through the static helper, so a null
 * result becomes a NullPointerException.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideHttpClientFactory
    implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<Context> appContextProvider;

  public RetrofitModule_ProvideHttpClientFactory(
      RetrofitModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers again and builds a new client, because the module method
    // starts from a new builder every time.
    return provideHttpClient(module, requestInterceptorProvider.get(), appContextProvider.get());
  }

  public static RetrofitModule_ProvideHttpClientFactory create(
      RetrofitModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Context> appContextProvider) {
    return new RetrofitModule_ProvideHttpClientFactory(module, requestInterceptorProvider, appContextProvider);
  }

  public static OkHttpClient provideHttpClient(
      RetrofitModule instance, Interceptor requestInterceptor, Context appContext) {
    // Static so the module method can be called without a factory. The message passed to Preconditions.checkNotNull
    // states that the result may not be null.
    return Preconditions.checkNotNull(instance.provideHttpClient(requestInterceptor, appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
