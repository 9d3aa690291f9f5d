/*
 * Dagger factory for Localizator: create returns one shared factory instance, while get and
 * newInstance build a new Localizator on every call.
 */
package com.peltadex.commoncore.localization;

import dagger.internal.Factory;

public final class Localizator_Factory implements Factory<Localizator> {
  private static final Localizator_Factory INSTANCE = new Localizator_Factory();

  public static Localizator_Factory create() {
    return INSTANCE;
  }

  public static Localizator newInstance() {
    return new Localizator();
  }

  @Override
  public Localizator get() {
    return newInstance();
  }
}
