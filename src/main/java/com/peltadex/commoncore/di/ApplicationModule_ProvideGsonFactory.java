/*
 * Hands out the Gson that ApplicationModule.provideGson returns. With no dependencies, the factory
 * holds only the module, and get() simply forwards to the static provideGson.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call asks the module again, so whether callers share one Gson depends on the module.
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    // A null Gson from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
