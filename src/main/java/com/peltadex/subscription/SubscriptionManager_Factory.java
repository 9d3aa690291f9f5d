/*
 * Builds SubscriptionManager objects from five providers: context, constants, shared-preferences
 * helper, auth manager and subscription validation use case. get() pulls one value from each
 * provider and passes them to newInstance, which calls the SubscriptionManager constructor with
 * the same argument order. The factory keeps no instance, so every get() call constructs a new
 * manager.
 */
package com.peltadex.subscription;

import android.content.Context;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManager_Factory implements Factory<SubscriptionManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider;

  public SubscriptionManager_Factory(
      Provider<Context> mContextProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mValidateSubscriptionUseCaseProvider = mValidateSubscriptionUseCaseProvider;
  }

  /**
   * Returns a new factory on every call. Unlike the stateless splash view model factory, there is
   * no shared singleton here, because each factory holds its own providers.
   */
  public static SubscriptionManager_Factory create(
      Provider<Context> mContextProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider) {
    return new SubscriptionManager_Factory(mContextProvider, mConstantsProvider, mSharedPreferencesHelperProvider, mAuthManagerProvider, mValidateSubscriptionUseCaseProvider);
  }

  /**
   * Builds a manager from dependencies the caller already holds, without going through providers.
   * The argument order follows the SubscriptionManager constructor.
   */
  public static SubscriptionManager newInstance(Context context, TellyConstants constants,
      SharedPreferencesHelper sharedPreferencesHelper, AuthManager authManager,
      ValidateSubscriptionUseCase validateSubscriptionUseCase) {
    return new SubscriptionManager(context, constants, sharedPreferencesHelper, authManager, validateSubscriptionUseCase);
  }

  @Override
  public SubscriptionManager get() {
    // The providers are read in parameter order on each call. Any provider that creates objects
    // therefore does so once per manager built.
    return newInstance(mContextProvider.get(), mConstantsProvider.get(), mSharedPreferencesHelperProvider.get(), mAuthManagerProvider.get(), mValidateSubscriptionUseCaseProvider.get());
  }
}
