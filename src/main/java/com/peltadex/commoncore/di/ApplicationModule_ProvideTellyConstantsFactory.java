package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyConstants;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * TellyConstants are built from the Context that contextProvider yields, anew on each get(), so
 * repeated calls reach the module again.
 */
public final class ApplicationModule_ProvideTellyConstantsFactory implements d_2<TellyConstants> {
  private final ApplicationModule module;

  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvideTellyConstantsFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TellyConstants get() {
    return provideTellyConstants(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTellyConstantsFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideTellyConstantsFactory(module, contextProvider);
  }

  public static TellyConstants provideTellyConstants(ApplicationModule instance, Context context) {
    TellyConstants constants = instance.provideTellyConstants(context);
    // The constants are checked with a message forbidding null before being returned.
    h_2.a(constants, "Cannot return null from a non-@Nullable @Provides method");
    return constants;
  }
}
