package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.commoncore.platform.NetworkStateHandler;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Turns the Context from contextProvider into a NetworkStateHandler through the module. This
 * happens once per get() call, with no caching in this class.
 */
public final class ApplicationModule_ProvideNetworkStateHandlerFactory implements d_2<NetworkStateHandler> {
  private final ApplicationModule module;

  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvideNetworkStateHandlerFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateHandler get() {
    return provideNetworkStateHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkStateHandlerFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkStateHandlerFactory(module, contextProvider);
  }

  public static NetworkStateHandler provideNetworkStateHandler(ApplicationModule instance,
      Context context) {
    NetworkStateHandler handler = instance.provideNetworkStateHandler(context);
    // The check sits in the static method, so callers passing their own Context get the same
    // null-forbidding message.
    h_2.a(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
