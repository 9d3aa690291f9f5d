package com.peltadex.commoncore.di;

import com.peltadex.ads.jwads.data.JWAdsDbData;

import e.a.d_2;
import e.a.h_2;

/**
 * Needs only the module, so no provider is held. Each get() calls provideJWAdsViewData again.
 */
public final class ApplicationModule_ProvideJWAdsViewDataFactory implements d_2<JWAdsDbData> {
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
    // Same null-forbidding message as the other factories in this package.
    h_2.a(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
