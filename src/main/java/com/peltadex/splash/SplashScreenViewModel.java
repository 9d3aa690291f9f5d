/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package com.peltadex.splash;

public final class SplashScreenViewModel {
}
