package com.peltadex.commoncore.di;

import com.peltadex.TellyConstants;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import j.E;

/**
 * The constants provider is called on every get(), so each call passes whatever that provider
 * returns at that time.
 */
public final class RetrofitModule_ProvideRequestInterceptorFactory
    implements d_2<E> {
  private final RetrofitModule module;

  private final a_2<TellyConstants> constantsProvider;

  public RetrofitModule_ProvideRequestInterceptorFactory(RetrofitModule module,
      a_2<TellyConstants> constantsProvider) {
    this.module = module;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public E get() {
    return provideRequestInterceptor(module, constantsProvider.get());
  }

  public static RetrofitModule_ProvideRequestInterceptorFactory create(RetrofitModule module,
      a_2<TellyConstants> constantsProvider) {
    return new RetrofitModule_ProvideRequestInterceptorFactory(module, constantsProvider);
  }

  /**
   * Static so the module method can be called directly. The message passed to h_2.a states that
   * the interceptor returned must not be null.
   */
  public static E provideRequestInterceptor(RetrofitModule instance,
      TellyConstants constants) {
    return h_2.a(instance.provideRequestInterceptor(constants), "Cannot return null from a non-@Nullable @Provides method");
  }
}
