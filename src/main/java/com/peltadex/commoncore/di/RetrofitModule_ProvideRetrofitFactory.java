package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.p;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import j.I;

import retrofit2.F;

/**
 * Provides the Retrofit instance whose base URL comes from R.string.api_url. The context, gson and
 * client are fetched from their providers on each get().
 */
public final class RetrofitModule_ProvideRetrofitFactory
    implements d_2<F> {
  private final RetrofitModule module;

  private final a_2<Context> appContextProvider;

  private final a_2<p> gsonProvider;

  private final a_2<I> httpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      a_2<Context> appContextProvider,
      a_2<p> gsonProvider,
      a_2<I> httpClientProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public F get() {
    // The providers are called in the order context, gson, client, the same order provideRetrofit
    // takes them.
    return provideRetrofit(module, appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module,
      a_2<Context> appContextProvider,
      a_2<p> gsonProvider,
      a_2<I> httpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, appContextProvider, gsonProvider, httpClientProvider);
  }

  /**
   * Static so the module method can be called without a factory. The message passed to h_2.a
   * states that the result may not be null.
   */
  public static F provideRetrofit(
      RetrofitModule instance, Context appContext, p gson, I httpClient) {
    return h_2.a(instance.provideRetrofit(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
