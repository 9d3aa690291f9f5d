package com.peltadex.account.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Same as the notifications injector, minus the preferences helper. ProfileFragment only receives
 * the four BaseFragment fields.
 */
public final class ProfileFragment_MembersInjector implements b_2<ProfileFragment> {
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<B.b_2> mViewModelFactoryProvider;

    public ProfileFragment_MembersInjector(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mNavigatorProvider = navigatorProvider;
        this.mAuthManagerProvider = authManagerProvider;
        this.mConstantsProvider = constantsProvider;
    }

    public static b_2<ProfileFragment> create(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        return new ProfileFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * Sets only the inherited fields. ProfileFragment gets no members of its own from this
     * injector.
     */
    public void injectMembers(ProfileFragment profileFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(profileFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(profileFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(profileFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(profileFragment, this.mConstantsProvider.get());
    }
}
