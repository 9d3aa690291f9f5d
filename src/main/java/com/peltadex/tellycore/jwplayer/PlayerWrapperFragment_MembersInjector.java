/*
 * Dagger members injector that fills the two injectable fields of a PlayerWrapperFragment.
 * injectMembers pulls one value from each held provider and assigns it through the static setters,
 * which can also be called on their own. The providers are kept unresolved, so every injectMembers
 * call asks them again.
 */
package com.peltadex.tellycore.jwplayer;

import com.peltadex.account.AuthManager;
import com.peltadex.ads.jwads.data.JWAdsDbData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerWrapperFragment_MembersInjector implements MembersInjector<PlayerWrapperFragment> {
  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<JWAdsDbData> mJWAdsDefaultViewDataProvider;

  public PlayerWrapperFragment_MembersInjector(Provider<AuthManager> mAuthManagerProvider,
      Provider<JWAdsDbData> mJWAdsDefaultViewDataProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mJWAdsDefaultViewDataProvider = mJWAdsDefaultViewDataProvider;
  }

  public static MembersInjector<PlayerWrapperFragment> create(Provider<AuthManager> mAuthManagerProvider,
      Provider<JWAdsDbData> mJWAdsDefaultViewDataProvider) {
    return new PlayerWrapperFragment_MembersInjector(mAuthManagerProvider, mJWAdsDefaultViewDataProvider);
  }

  /**
   * The auth manager is assigned before the ad data; each get() runs at call time, so the
   * providers' own scoping decides whether instances are shared between fragments.
   */
  public void injectMembers(PlayerWrapperFragment instance) {
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMJWAdsDefaultViewData(instance, mJWAdsDefaultViewDataProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package and not be private.
   */
  public static void injectMAuthManager(PlayerWrapperFragment instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMJWAdsDefaultViewData(PlayerWrapperFragment instance,
      JWAdsDbData mJWAdsDefaultViewData) {
    instance.mJWAdsDefaultViewData = mJWAdsDefaultViewData;
  }
}
