/*
 * Supplies a OneSignalNotificationOpenedHandler assembled from a Context, a Navigator, an
 * AuthManager and TellyConstants. Each dependency sits behind its own provider and is resolved
 * only when get() runs. get() then passes the four values to
 * ApplicationModule.provideOneSignalNotificationOpenedHandler and rejects a null result. The
 * static create mirrors the constructor. The static provide method does the same null-checked
 * delegation for callers that already hold the four values.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.notification.OneSignalNotificationOpenedHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOneSignalNotificationOpenedHandlerFactory implements Factory<OneSignalNotificationOpenedHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<TellyConstants> constantsProvider;

  public ApplicationModule_ProvideOneSignalNotificationOpenedHandlerFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider,
      Provider<TellyConstants> constantsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public OneSignalNotificationOpenedHandler get() {
    // Arguments are evaluated left to right, so the providers are asked in the order Context,
    // Navigator, AuthManager, constants. If one throws, the later ones and the module method are
    // skipped.
    return provideOneSignalNotificationOpenedHandler(module, contextProvider.get(), navigatorProvider.get(), authManagerProvider.get(), constantsProvider.get());
  }

  public static ApplicationModule_ProvideOneSignalNotificationOpenedHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider,
      Provider<TellyConstants> constantsProvider) {
    return new ApplicationModule_ProvideOneSignalNotificationOpenedHandlerFactory(module, contextProvider, navigatorProvider, authManagerProvider, constantsProvider);
  }

  public static OneSignalNotificationOpenedHandler provideOneSignalNotificationOpenedHandler(
      ApplicationModule instance, Context context, Navigator navigator,
      AuthManager authManager, TellyConstants constants) {
    OneSignalNotificationOpenedHandler handler = instance.provideOneSignalNotificationOpenedHandler(context, navigator, authManager, constants);
    // A null handler from the module becomes a NullPointerException with this message here, rather
    // than failing later at first use.
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
