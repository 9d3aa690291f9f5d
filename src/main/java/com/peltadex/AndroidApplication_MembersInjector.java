/*
 * Fills the field-injected dependencies of AndroidApplication. The injector keeps one provider per
 * field. injectMembers asks each provider for a value and hands it to a matching static setter,
 * which writes it straight into the application's field. The static setters can also be called on
 * their own, as MainActivity_MembersInjector does with BaseActivity's setters.
 */
package com.peltadex;

import com.peltadex.ads.jwads.domain.GetJWAdsUseCase;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.notification.OneSignalNotificationOpenedHandler;
import com.peltadex.subscription.SubscriptionManager;
import com.peltadex.tellycore.player.AudioStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  /**
   * Providers are stored, not resolved. Nothing is fetched until injectMembers runs, so a provider
   * that yields a new object per get() gives each injected instance its own value.
   */
  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<AudioStateManager> mAudioStateManagerProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private final Provider<OneSignalNotificationOpenedHandler> mOneSignalNotificationOpenedHandlerProvider;

  private final Provider<GetJWAdsUseCase> mGetJWAdsUseCaseProvider;

  /**
   * Takes the six providers in field order and keeps them for later calls to injectMembers. No
   * provider is called here.
   */
  public AndroidApplication_MembersInjector(Provider<TellyConstants> mConstantsProvider,
      Provider<AudioStateManager> mAudioStateManagerProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<OneSignalNotificationOpenedHandler> mOneSignalNotificationOpenedHandlerProvider,
      Provider<GetJWAdsUseCase> mGetJWAdsUseCaseProvider) {
    this.mConstantsProvider = mConstantsProvider;
    this.mAudioStateManagerProvider = mAudioStateManagerProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
    this.mOneSignalNotificationOpenedHandlerProvider = mOneSignalNotificationOpenedHandlerProvider;
    this.mGetJWAdsUseCaseProvider = mGetJWAdsUseCaseProvider;
  }

  /**
   * Only wraps the constructor. Callers get the MembersInjector interface rather than the concrete
   * class.
   */
  public static MembersInjector<AndroidApplication> create(Provider<TellyConstants> mConstantsProvider,
      Provider<AudioStateManager> mAudioStateManagerProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider,
      Provider<OneSignalNotificationOpenedHandler> mOneSignalNotificationOpenedHandlerProvider,
      Provider<GetJWAdsUseCase> mGetJWAdsUseCaseProvider) {
    return new AndroidApplication_MembersInjector(mConstantsProvider, mAudioStateManagerProvider, mSubscriptionManagerProvider, mSharedPreferencesHelperProvider, mOneSignalNotificationOpenedHandlerProvider, mGetJWAdsUseCaseProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // Fields are set one after another in declaration order, and each provider's get() runs just
    // before its own field is written. If one provider throws, the fields before it are already
    // set and the rest stay untouched.
    injectMConstants(instance, mConstantsProvider.get());
    injectMAudioStateManager(instance, mAudioStateManagerProvider.get());
    injectMSubscriptionManager(instance, mSubscriptionManagerProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
    injectMOneSignalNotificationOpenedHandler(instance, mOneSignalNotificationOpenedHandlerProvider.get());
    injectMGetJWAdsUseCase(instance, mGetJWAdsUseCaseProvider.get());
  }

  /**
   * Writes straight into the field, so that field must be visible from this package. A null value
   * is stored as given, with no check.
   */
  public static void injectMConstants(AndroidApplication instance, TellyConstants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectMAudioStateManager(AndroidApplication instance, AudioStateManager mAudioStateManager) {
    instance.mAudioStateManager = mAudioStateManager;
  }

  public static void injectMSubscriptionManager(AndroidApplication instance, SubscriptionManager mSubscriptionManager) {
    instance.mSubscriptionManager = mSubscriptionManager;
  }

  public static void injectMSharedPreferencesHelper(AndroidApplication instance, SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectMOneSignalNotificationOpenedHandler(AndroidApplication instance, OneSignalNotificationOpenedHandler mOneSignalNotificationOpenedHandler) {
    instance.mOneSignalNotificationOpenedHandler = mOneSignalNotificationOpenedHandler;
  }

  public static void injectMGetJWAdsUseCase(AndroidApplication instance, GetJWAdsUseCase mGetJWAdsUseCase) {
    instance.mGetJWAdsUseCase = mGetJWAdsUseCase;
  }
}
