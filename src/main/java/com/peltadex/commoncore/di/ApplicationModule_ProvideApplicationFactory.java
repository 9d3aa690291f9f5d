package com.peltadex.commoncore.di;

import com.peltadex.AndroidApplication;

import e.a.d_2;
import e.a.h_2;

/**
 * Supplies the AndroidApplication from the module. Like the context factory, it takes only the
 * module reference.
 */
public final class ApplicationModule_ProvideApplicationFactory implements d_2<AndroidApplication> {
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
    return h_2.a(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
