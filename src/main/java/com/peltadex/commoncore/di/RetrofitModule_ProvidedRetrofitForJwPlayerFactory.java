package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.p;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import j.I;

import retrofit2.F;

/**
 * Same structure as RetrofitModule_ProvideRetrofitFactory. The name keeps the module method's
 * "provided" prefix, so a rename there must be mirrored here.
 */
public final class RetrofitModule_ProvidedRetrofitForJwPlayerFactory
    implements d_2<F> {
  private final RetrofitModule module;

  private final a_2<Context> appContextProvider;

  private final a_2<p> gsonProvider;

  private final a_2<I> httpClientProvider;

  public RetrofitModule_ProvidedRetrofitForJwPlayerFactory(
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
    // The providers are called in the order context, gson, client, the same order
    // providedRetrofitForJwPlayer takes them.
    return providedRetrofitForJwPlayer(module, appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitModule_ProvidedRetrofitForJwPlayerFactory create(
      RetrofitModule module,
      a_2<Context> appContextProvider,
      a_2<p> gsonProvider,
      a_2<I> httpClientProvider) {
    return new RetrofitModule_ProvidedRetrofitForJwPlayerFactory(module, appContextProvider, gsonProvider, httpClientProvider);
  }

  public static F providedRetrofitForJwPlayer(
      RetrofitModule instance, Context appContext, p gson, I httpClient) {
    // Static so the module method can be called without a factory. The message passed to h_2.a
    // states that the result may not be null.
    return h_2.a(instance.providedRetrofitForJwPlayer(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
