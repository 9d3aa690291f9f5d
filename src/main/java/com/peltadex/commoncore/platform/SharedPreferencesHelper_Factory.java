package com.peltadex.commoncore.platform;

import android.content.Context;

import com.google.gson.p;

import e.a.d_2;

import g.a.a_2;

/**
 * get() reads both providers on every call and returns a new SharedPreferencesHelper each time.
 */
public final class SharedPreferencesHelper_Factory implements d_2<SharedPreferencesHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<p> gsonProvider;

  public SharedPreferencesHelper_Factory(a_2<Context> contextProvider,
      a_2<p> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesHelper_Factory create(a_2<Context> contextProvider,
      a_2<p> gsonProvider) {
    return new SharedPreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the helper directly from a context and a p instance, without going through the
   * providers.
   */
  public static SharedPreferencesHelper newInstance(Context context, p gson) {
    return new SharedPreferencesHelper(context, gson);
  }
}
