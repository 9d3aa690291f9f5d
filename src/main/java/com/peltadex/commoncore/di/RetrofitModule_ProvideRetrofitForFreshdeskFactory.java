package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.p;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import j.I;

import retrofit2.F;

/**
 * Same structure as RetrofitModule_ProvideRetrofitFactory; only the module method differs. Every
 * get() builds through the module again.
 */
public final class RetrofitModule_ProvideRetrofitForFreshdeskFactory
    implements d_2<F> {
  private final RetrofitModule module;

  private final a_2<Context> appContextProvider;

  private final a_2<p> gsonProvider;

  private final a_2<I> httpClientProvider;

  public RetrofitModule_ProvideRetrofitForFreshdeskFactory(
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
    // provideRetrofitForFreshdesk takes them.
    return provideRetrofitForFreshdesk(module, appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitForFreshdeskFactory create(
      RetrofitModule module,
      a_2<Context> appContextProvider,
      a_2<p> gsonProvider,
      a_2<I> httpClientProvider) {
    return new RetrofitModule_ProvideRetrofitForFreshdeskFactory(module, appContextProvider, gsonProvider, httpClientProvider);
  }

  public static F provideRetrofitForFreshdesk(
      RetrofitModule instance, Context appContext, p gson, I httpClient) {
    // Static so the module method can be called without a factory. The message passed to h_2.a
    // states that the result may not be null.
    return h_2.a(instance.provideRetrofitForFreshdesk(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
