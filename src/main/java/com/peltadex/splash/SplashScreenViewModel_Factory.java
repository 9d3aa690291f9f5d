/*
 * Supplies SplashScreenViewModel objects through one shared, stateless factory. create() always
 * returns that singleton, while get() and newInstance() build a new view model on each call.
 */
package com.peltadex.splash;

import dagger.internal.Factory;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private static final SplashScreenViewModel_Factory INSTANCE = new SplashScreenViewModel_Factory();

  public static SplashScreenViewModel_Factory create() {
    return INSTANCE;
  }

  public static SplashScreenViewModel newInstance() {
    return new SplashScreenViewModel();
  }

  @Override
  public SplashScreenViewModel get() {
    return newInstance();
  }
}
