/*
 * Supplies a SubscriptionManager assembled from five dependencies: a Context, TellyConstants, a
 * SharedPreferencesHelper, an AuthManager and a ValidateSubscriptionUseCase. The factory keeps
 * only providers for these, so none is resolved until get() runs. get() then fetches all five and
 * passes them to ApplicationModule.provideSubscriptionManager. The static
 * provideSubscriptionManager wraps that call in a null check that throws a NullPointerException.
 * The static create mirrors the constructor argument for argument.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.subscription.SubscriptionManager;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TellyConstants> tellyConstantsProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Held as a provider like the others, so the use case is only obtained when a manager is
   * actually requested.
   */
  private final Provider<ValidateSubscriptionUseCase> validateSubscriptionUseCaseProvider;

  public ApplicationModule_ProvideSubscriptionManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<TellyConstants> tellyConstantsProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ValidateSubscriptionUseCase> validateSubscriptionUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tellyConstantsProvider = tellyConstantsProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.authManagerProvider = authManagerProvider;
    this.validateSubscriptionUseCaseProvider = validateSubscriptionUseCaseProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Providers are asked left to right: Context, constants, preferences helper, AuthManager, then
    // the use case. If one throws, the later providers and the module method are not called.
    return provideSubscriptionManager(module, contextProvider.get(), tellyConstantsProvider.get(), sharedPreferencesHelperProvider.get(), authManagerProvider.get(), validateSubscriptionUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<TellyConstants> tellyConstantsProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ValidateSubscriptionUseCase> validateSubscriptionUseCaseProvider) {
    return new ApplicationModule_ProvideSubscriptionManagerFactory(module, contextProvider, tellyConstantsProvider, sharedPreferencesHelperProvider, authManagerProvider, validateSubscriptionUseCaseProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ApplicationModule instance,
      Context context, TellyConstants tellyConstants,
      SharedPreferencesHelper sharedPreferencesHelper, AuthManager authManager,
      ValidateSubscriptionUseCase validateSubscriptionUseCase) {
    SubscriptionManager subscriptionManager = instance.provideSubscriptionManager(context, tellyConstants, sharedPreferencesHelper, authManager, validateSubscriptionUseCase);
    // Rejecting null here makes a missing manager fail at injection with this message, instead of
    // later at first use.
    Preconditions.checkNotNull(subscriptionManager, "Cannot return null from a non-@Nullable @Provides method");
    return subscriptionManager;
  }
}
