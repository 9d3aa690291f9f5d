/*
 * Fills the four injected fields of a BaseFragment from Dagger providers. A component obtains an
 * instance through create or the constructor, then calls injectMembers per fragment, which takes
 * one value from each provider and writes it straight into the fragment's field. The static inject
 * methods are also called by subclass injectors, so every fragment type shares this one assignment
 * path. Writing the fields directly requires them to be visible from this package.
 */
package com.peltadex.commoncore.platform;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * The providers are kept, not their values, so get runs again for each fragment injected;
     * whether that returns a new object depends on how the binding is scoped.
     */
    public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        return new BaseFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    public static void injectMAuthManager(BaseFragment baseFragment, AuthManager authManager) {
        baseFragment.mAuthManager = authManager;
    }

    public static void injectMConstants(BaseFragment baseFragment, TellyConstants tellyConstants) {
        baseFragment.mConstants = tellyConstants;
    }

    public static void injectMNavigator(BaseFragment baseFragment, Navigator navigator) {
        baseFragment.mNavigator = navigator;
    }

    public static void injectMViewModelFactory(BaseFragment baseFragment, ViewModelProvider.Factory viewModelFactory) {
        baseFragment.mViewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(BaseFragment baseFragment) {
        // Assignment happens one field at a time in this order; if a provider throws, the fields
        // before it stay set and the later ones stay unset.
        injectMViewModelFactory(baseFragment, this.mViewModelFactoryProvider.get());
        injectMNavigator(baseFragment, this.mNavigatorProvider.get());
        injectMAuthManager(baseFragment, this.mAuthManagerProvider.get());
        injectMConstants(baseFragment, this.mConstantsProvider.get());
    }
}
