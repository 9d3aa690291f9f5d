/*
 * Dagger factory that builds a SharedPreferencesHelper from a Context and a Gson. create only
 * stores the two providers; each get call then draws from both and passes the results to
 * newInstance, so every call constructs a new helper.
 */
package com.peltadex.commoncore.platform;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Providers are resolved at each call, not when the factory is built.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  /**
   * Static, so code holding ready values can build the helper without providers.
   */
  public static SharedPreferencesHelper newInstance(Context context, Gson gson) {
    return new SharedPreferencesHelper(context, gson);
  }
}
