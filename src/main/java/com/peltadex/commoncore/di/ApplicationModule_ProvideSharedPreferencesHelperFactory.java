/*
 * Supplies a SharedPreferencesHelper built from an Android Context and a Gson instance. get()
 * resolves both from their providers, Context first, and hands them to
 * ApplicationModule.provideSharedPreferencesHelper. The static provideSharedPreferencesHelper
 * makes that call and throws a NullPointerException if the module returns null. create simply
 * mirrors the constructor.
 */
package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideSharedPreferencesHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // The factory keeps no helper, so every call resolves a Context and a Gson and asks the module
    // for a helper again.
    return provideSharedPreferencesHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesHelperFactory create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideSharedPreferencesHelperFactory(module, contextProvider, gsonProvider);
  }

  public static SharedPreferencesHelper provideSharedPreferencesHelper(ApplicationModule instance,
      Context context, Gson gson) {
    SharedPreferencesHelper helper = instance.provideSharedPreferencesHelper(context, gson);
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
