package com.peltadex.commoncore.di;

import android.content.Context;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import j.E;
import j.I;

/**
 * Providers are only stored here. The interceptor and context are fetched once per get().
 */
public final class RetrofitModule_ProvideHttpClientFactory
    implements d_2<I> {
  private final RetrofitModule module;

  private final a_2<E> requestInterceptorProvider;

  private final a_2<Context> appContextProvider;

  public RetrofitModule_ProvideHttpClientFactory(
      RetrofitModule module,
      a_2<E> requestInterceptorProvider,
      a_2<Context> appContextProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public I get() {
    // The interceptor is fetched before the context, matching the parameter order of
    // provideHttpClient.
    return provideHttpClient(module, requestInterceptorProvider.get(), appContextProvider.get());
  }

  public static RetrofitModule_ProvideHttpClientFactory create(
      RetrofitModule module,
      a_2<E> requestInterceptorProvider,
      a_2<Context> appContextProvider) {
    return new RetrofitModule_ProvideHttpClientFactory(module, requestInterceptorProvider, appContextProvider);
  }

  public static I provideHttpClient(
      RetrofitModule instance, E requestInterceptor, Context appContext) {
    // Static so the module method can be called without a factory. The message passed to h_2.a
    // states that the result may not be null.
    return h_2.a(instance.provideHttpClient(requestInterceptor, appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
