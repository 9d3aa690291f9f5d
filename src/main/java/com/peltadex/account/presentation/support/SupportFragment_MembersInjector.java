package com.peltadex.account.presentation.support;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

public final class SupportFragment_MembersInjector implements b_2<SupportFragment> {
    private final a_2<B.b_2> mViewModelFactoryProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;

    public SupportFragment_MembersInjector(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        mViewModelFactoryProvider = viewModelFactoryProvider;
        mNavigatorProvider = navigatorProvider;
        mAuthManagerProvider = authManagerProvider;
        mConstantsProvider = constantsProvider;
    }

    public static b_2<SupportFragment> create(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        return new SupportFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * Untyped entry point; an argument that is not a SupportFragment fails here with
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((SupportFragment) obj);
    }

    /**
     * Sets the four fields declared by the base fragment, reading each provider afresh on every
     * call rather than holding earlier values.
     */
    public void injectMembers(SupportFragment supportFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(supportFragment, mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(supportFragment, mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(supportFragment, mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(supportFragment, mConstantsProvider.get());
    }
}
