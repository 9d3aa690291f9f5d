package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.p;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Each get() pulls a Context and a p instance, then asks the module for a SharedPreferencesHelper.
 * This class keeps neither.
 */
public final class ApplicationModule_ProvideSharedPreferencesHelperFactory implements d_2<SharedPreferencesHelper> {
  private final ApplicationModule module;

  private final a_2<Context> contextProvider;

  private final a_2<p> gsonProvider;

  public ApplicationModule_ProvideSharedPreferencesHelperFactory(ApplicationModule module,
      a_2<Context> contextProvider, a_2<p> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // contextProvider is asked before gsonProvider, following Java's left-to-right argument order.
    return provideSharedPreferencesHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesHelperFactory create(
      ApplicationModule module, a_2<Context> contextProvider, a_2<p> gsonProvider) {
    return new ApplicationModule_ProvideSharedPreferencesHelperFactory(module, contextProvider, gsonProvider);
  }

  public static SharedPreferencesHelper provideSharedPreferencesHelper(ApplicationModule instance,
      Context context, p gson) {
    SharedPreferencesHelper helper = instance.provideSharedPreferencesHelper(context, gson);
    // The helper is checked with a message forbidding null before it is handed back.
    h_2.a(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
