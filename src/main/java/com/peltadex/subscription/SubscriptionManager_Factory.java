package com.peltadex.subscription;

import android.content.Context;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.subscription.domain.ValidateSubscriptionUseCase;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds a new SubscriptionManager on every get(). The providers are kept, not the values they
 * return.
 */
public final class SubscriptionManager_Factory implements d_2<SubscriptionManager> {
  private final a_2<Context> mContextProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider;

  public SubscriptionManager_Factory(
      a_2<Context> mContextProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      a_2<AuthManager> mAuthManagerProvider,
      a_2<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mValidateSubscriptionUseCaseProvider = mValidateSubscriptionUseCaseProvider;
  }

  public static SubscriptionManager_Factory create(
      a_2<Context> mContextProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      a_2<AuthManager> mAuthManagerProvider,
      a_2<ValidateSubscriptionUseCase> mValidateSubscriptionUseCaseProvider) {
    return new SubscriptionManager_Factory(mContextProvider, mConstantsProvider, mSharedPreferencesHelperProvider, mAuthManagerProvider, mValidateSubscriptionUseCaseProvider);
  }

  /**
   * Argument order must match the SubscriptionManager constructor: context, constants, preferences
   * helper, auth manager, validation use case.
   */
  public static SubscriptionManager newInstance(Context context, TellyConstants constants,
      SharedPreferencesHelper sharedPreferencesHelper, AuthManager authManager,
      ValidateSubscriptionUseCase validateSubscriptionUseCase) {
    return new SubscriptionManager(context, constants, sharedPreferencesHelper, authManager, validateSubscriptionUseCase);
  }

  /**
   * All five providers are queried on each call, in constructor order, so no dependency value is
   * reused between managers by this factory.
   */
  @Override
  public SubscriptionManager get() {
    return newInstance(mContextProvider.get(), mConstantsProvider.get(), mSharedPreferencesHelperProvider.get(), mAuthManagerProvider.get(), mValidateSubscriptionUseCaseProvider.get());
  }
}
