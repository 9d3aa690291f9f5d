package com.peltadex.commoncore.platform;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;

import e.b_2;

import g.a.a_2;

/**
 * Sets BaseFragment's dependencies by assigning its fields directly, so those fields must stay
 * non-private.
 */
public final class BaseFragment_MembersInjector implements b_2<BaseFragment> {
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<B.b_2> mViewModelFactoryProvider;

    public BaseFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static b_2<BaseFragment> create(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        return new BaseFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * These static setters are also called by the injectors of BaseFragment subclasses, so
     * renaming or removing one breaks those too.
     */
    public static void injectMAuthManager(BaseFragment baseFragment, AuthManager authManager) {
        baseFragment.mAuthManager = authManager;
    }

    public static void injectMConstants(BaseFragment baseFragment, TellyConstants tellyConstants) {
        baseFragment.mConstants = tellyConstants;
    }

    public static void injectMNavigator(BaseFragment baseFragment, Navigator navigator) {
        baseFragment.mNavigator = navigator;
    }

    public static void injectMViewModelFactory(BaseFragment baseFragment, B.b_2 viewModelFactory) {
        baseFragment.mViewModelFactory = viewModelFactory;
    }

    /**
     * Calls get() on each provider once per injection, in this order: view model factory,
     * navigator, auth manager, constants.
     */
    @Override
    public void injectMembers(BaseFragment baseFragment) {
        injectMViewModelFactory(baseFragment, this.mViewModelFactoryProvider.get());
        injectMNavigator(baseFragment, this.mNavigatorProvider.get());
        injectMAuthManager(baseFragment, this.mAuthManagerProvider.get());
        injectMConstants(baseFragment, this.mConstantsProvider.get());
    }
}
