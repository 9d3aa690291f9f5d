/*
 * Fills a ProfileFragment's injected fields from four providers, all of them set through
 * BaseFragment_MembersInjector, since no field of ProfileFragment's own is injected here. create
 * and the constructor take the same arguments in the same order, and injectMembers pulls one value
 * from each provider per call.
 */
package com.peltadex.account.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public ProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mNavigatorProvider = navigatorProvider;
        this.mAuthManagerProvider = authManagerProvider;
        this.mConstantsProvider = constantsProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        return new ProfileFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * Unlike the notifications injector there is no shared-preferences step; a new value is
     * fetched from each provider on every call, and an exception from one leaves the later fields
     * unset.
     */
    public void injectMembers(ProfileFragment profileFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(profileFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(profileFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(profileFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(profileFragment, this.mConstantsProvider.get());
    }
}
