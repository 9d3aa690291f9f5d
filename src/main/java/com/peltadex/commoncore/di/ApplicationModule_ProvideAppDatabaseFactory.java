/*
 * Produces the TellyDatabase for the Dagger graph by fetching a Context from its provider and
 * passing it to ApplicationModule.provideAppDatabase. The factory holds only the module and the
 * provider and stores no result, so each get() calls the module method again.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.peltadex.TellyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppDatabaseFactory implements Factory<TellyDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TellyDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static TellyDatabase provideAppDatabase(ApplicationModule instance, Context context) {
    // Turns a null database from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
