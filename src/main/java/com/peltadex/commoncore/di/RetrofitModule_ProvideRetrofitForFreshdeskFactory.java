/*
 * Supplies a second Retrofit instance whose base URL comes from a different string resource than
 * the main one. It is otherwise built the same way, with a Gson converter and an RxJava2 call
 * adapter. On each call, get resolves the context, Gson and client providers in that order. It
 * passes them through the static helper to the module, and the helper rejects a null result.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitForFreshdeskFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * This class cannot tell which client the provider supplies; the module method sets whatever
   * client it receives as the Retrofit client.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitModule_ProvideRetrofitForFreshdeskFactory(
      RetrofitModule module,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForFreshdesk(module, appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitForFreshdeskFactory create(
      RetrofitModule module,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // Only forwards to the constructor.
    return new RetrofitModule_ProvideRetrofitForFreshdeskFactory(module, appContextProvider, gsonProvider, httpClientProvider);
  }

  public static Retrofit provideRetrofitForFreshdesk(
      RetrofitModule instance, Context appContext, Gson gson, OkHttpClient httpClient) {
    // Static so the module method can be called without a factory. The message passed to Preconditions.checkNotNull
    // states that the result may not be null.
    return Preconditions.checkNotNull(instance.provideRetrofitForFreshdesk(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
