/*
 * Dagger members injector for HomeFragment. It holds providers for the ViewModel factory,
 * navigator, auth manager and constants. On each injectMembers call it resolves each provider and
 * stores the value in the matching member through the static setters of the base fragment's
 * injector. No setter here targets HomeFragment's own fields, only the four members the base
 * fragment holds.
 */
package com.peltadex.home.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Provider order is view-model factory, navigator, auth manager, constants; create takes the
     * same order, which differs from the field declaration order.
     */
    public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<Navigator> provider2, Provider<AuthManager> provider3, Provider<TellyConstants> provider4) {
        this.mViewModelFactoryProvider = provider;
        this.mNavigatorProvider = provider2;
        this.mAuthManagerProvider = provider3;
        this.mConstantsProvider = provider4;
    }

    public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<Navigator> provider2, Provider<AuthManager> provider3, Provider<TellyConstants> provider4) {
        return new HomeFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(HomeFragment homeFragment) {
        // Each provider is resolved again on every injection, so a new fragment instance gets
        // values from the current graph, not from values held here.
        BaseFragment_MembersInjector.injectMViewModelFactory(homeFragment, (ViewModelProvider.Factory) this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(homeFragment, (Navigator) this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(homeFragment, (AuthManager) this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(homeFragment, (TellyConstants) this.mConstantsProvider.get());
    }
}
