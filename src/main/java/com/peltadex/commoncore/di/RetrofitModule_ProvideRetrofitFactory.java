/*
 * Supplies the main Retrofit instance by resolving an app context, a Gson and an OkHttpClient from
 * their providers and passing them to the module's provideRetrofit. The module reads the base URL
 * from the api_url string resource and adds a Gson converter and an RxJava2 call adapter. The
 * static helper then turns a null result into a NullPointerException.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Which OkHttpClient arrives here depends on the binding wired in; nothing in this class ties it
   * to a particular client method.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(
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
    // Each call resolves all three providers again and builds a new Retrofit.
    return provideRetrofit(module, appContextProvider.get(), gsonProvider.get(), httpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      RetrofitModule module,
      Provider<Context> appContextProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, appContextProvider, gsonProvider, httpClientProvider);
  }

  /**
   * Static so the module method can be called without a factory. The message passed to Preconditions.checkNotNull
   * states that the result may not be null.
   */
  public static Retrofit provideRetrofit(
      RetrofitModule instance, Context appContext, Gson gson, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(appContext, gson, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
