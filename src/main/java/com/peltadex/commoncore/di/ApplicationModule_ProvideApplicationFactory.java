/*
 * Supplies the AndroidApplication returned by ApplicationModule.provideApplication, with the
 * stored module as its only input; get() forwards to the static provideApplication.
 */
package com.peltadex.commoncore.di;

import com.peltadex.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<AndroidApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static AndroidApplication provideApplication(ApplicationModule instance) {
    // checkNotNull makes a null application fail here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
