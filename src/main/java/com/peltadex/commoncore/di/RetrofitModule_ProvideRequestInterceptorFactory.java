/*
 * Supplies the OkHttp Interceptor by resolving TellyConstants from its provider and handing it to
 * the module's provideRequestInterceptor. On every request, the returned interceptor reads the
 * constants and adds the client and device headers plus the format, source, beta and locale query
 * parameters. It then passes the request on.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideRequestInterceptorFactory
    implements Factory<Interceptor> {
  private final RetrofitModule module;

  /**
   * Read once per get call; the interceptor built from it keeps that instance for all later
   * requests.
   */
  private final Provider<TellyConstants> constantsProvider;

  public RetrofitModule_ProvideRequestInterceptorFactory(RetrofitModule module,
      Provider<TellyConstants> constantsProvider) {
    this.module = module;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public Interceptor get() {
    return provideRequestInterceptor(module, constantsProvider.get());
  }

  public static RetrofitModule_ProvideRequestInterceptorFactory create(RetrofitModule module,
      Provider<TellyConstants> constantsProvider) {
    return new RetrofitModule_ProvideRequestInterceptorFactory(module, constantsProvider);
  }

  /**
   * Static so the module method can be called directly. The message passed to Preconditions.checkNotNull states that
   * the interceptor returned must not be null.
   */
  public static Interceptor provideRequestInterceptor(RetrofitModule instance,
      TellyConstants constants) {
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(constants), "Cannot return null from a non-@Nullable @Provides method");
  }
}
