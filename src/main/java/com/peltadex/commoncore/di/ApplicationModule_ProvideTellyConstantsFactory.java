/*
 * Supplies TellyConstants derived from an Android Context. get() takes the Context from its
 * provider, passes it to ApplicationModule.provideTellyConstants and rejects a null result. The
 * static create and provideTellyConstants allow the same construction and checked call without an
 * instance.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTellyConstantsFactory implements Factory<TellyConstants> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTellyConstantsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TellyConstants get() {
    // No value is kept, so every call resolves a Context and asks the module for constants again.
    return provideTellyConstants(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTellyConstantsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTellyConstantsFactory(module, contextProvider);
  }

  public static TellyConstants provideTellyConstants(ApplicationModule instance, Context context) {
    TellyConstants constants = instance.provideTellyConstants(context);
    Preconditions.checkNotNull(constants, "Cannot return null from a non-@Nullable @Provides method");
    return constants;
  }
}
