package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyDatabase;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies the TellyDatabase built by the module from a Context. This class keeps no instance, so
 * each get() asks the module again.
 */
public final class ApplicationModule_ProvideAppDatabaseFactory implements d_2<TellyDatabase> {
  private final ApplicationModule module;

  private final a_2<Context> contextProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TellyDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module,
      a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static TellyDatabase provideAppDatabase(ApplicationModule instance, Context context) {
    return h_2.a(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
