/*
 * Fills a SignFragment's inherited injected fields from four providers. The constructor or create
 * stores the providers, and injectMembers takes one value from each and hands it to
 * BaseFragment_MembersInjector. The providers are asked again on every injectMembers call, so
 * whether fragments share instances depends on what each provider returns.
 */
package com.peltadex.account.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFragment_MembersInjector implements MembersInjector<SignFragment> {
   private final Provider<AuthManager> mAuthManagerProvider;
   private final Provider<TellyConstants> mConstantsProvider;
   private final Provider<Navigator> mNavigatorProvider;
   private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

   /**
    * The parameter order is factory, navigator, auth manager, then constants, which differs from
    * the field order. Callers must pass them in exactly this order.
    */
   public SignFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
      this.mViewModelFactoryProvider = mViewModelFactoryProvider;
      this.mNavigatorProvider = mNavigatorProvider;
      this.mAuthManagerProvider = mAuthManagerProvider;
      this.mConstantsProvider = mConstantsProvider;
   }

   /**
    * Takes the same parameter order as the constructor.
    */
   public static MembersInjector<SignFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
      return new SignFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
   }

   /**
    * Sets the view model factory first, then the navigator, the auth manager and the constants.
    */
   public void injectMembers(SignFragment instance) {
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
      BaseFragment_MembersInjector.injectMAuthManager(instance, this.mAuthManagerProvider.get());
      BaseFragment_MembersInjector.injectMConstants(instance, this.mConstantsProvider.get());
   }
}
