/*
 * Fills the injectable fields of an ActorActivity after the activity has been constructed. It
 * holds five providers. injectMembers resolves each provider once per call and writes three values
 * through BaseActivity_MembersInjector helpers (view model factory, constants, network state
 * handler). It writes the other two through its own static setters for the activity's navigator
 * and auth manager fields. Those setters can also be called on their own to set a single field.
 */
package com.peltadex.actor.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorActivity_MembersInjector implements MembersInjector<ActorActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  public ActorActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<ActorActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider) {
    return new ActorActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider, mAuthManagerProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields. Each provider is asked again on
   * every call, so injecting twice can store different instances unless the providers are scoped.
   */
  @Override
  public void injectMembers(ActorActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be accessible from this
   * package for this to compile.
   */
  public static void injectMAuthManager(ActorActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  /**
   * The same direct field write as the auth manager setter, also without a null check.
   */
  public static void injectMNavigator(ActorActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
