/*
 * Hands out the JWAdsDbData from ApplicationModule.provideJWAdsViewData. That method takes no
 * dependencies, so the factory holds only the module. get() delegates through the static method,
 * which rejects a null result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.ads.jwads.data.JWAdsDbData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideJWAdsViewDataFactory implements Factory<JWAdsDbData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJWAdsViewDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public JWAdsDbData get() {
    return provideJWAdsViewData(module);
  }

  public static ApplicationModule_ProvideJWAdsViewDataFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideJWAdsViewDataFactory(module);
  }

  public static JWAdsDbData provideJWAdsViewData(ApplicationModule instance) {
    JWAdsDbData data = instance.provideJWAdsViewData();
    // A null result throws a NullPointerException with this message.
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
