/*
 * Supplies a NetworkStateHandler built from an Android Context. get() takes the Context from its
 * provider, passes it to ApplicationModule.provideNetworkStateHandler and rejects a null result.
 * The static create and provideNetworkStateHandler offer the same construction and checked call
 * without an instance.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.commoncore.platform.NetworkStateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNetworkStateHandlerFactory implements Factory<NetworkStateHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkStateHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateHandler get() {
    // Nothing is cached here, so every call fetches a Context and asks the module for a handler
    // again.
    return provideNetworkStateHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkStateHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkStateHandlerFactory(module, contextProvider);
  }

  public static NetworkStateHandler provideNetworkStateHandler(ApplicationModule instance,
      Context context) {
    NetworkStateHandler handler = instance.provideNetworkStateHandler(context);
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
