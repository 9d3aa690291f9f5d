package com.peltadex.commoncore.platform;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;

import e.b_2;

import g.a.a_2;

/**
 * EpoxyRefreshableFragment has no injectors of its own, so it reuses BaseFragment's static
 * setters.
 */
public final class EpoxyRefreshableFragment_MembersInjector implements b_2<EpoxyRefreshableFragment> {
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<B.b_2> mViewModelFactoryProvider;

    public EpoxyRefreshableFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static b_2<EpoxyRefreshableFragment> create(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider) {
        return new EpoxyRefreshableFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * Injects the same four dependencies as BaseFragment, in the same order, calling get() on each
     * provider once.
     */
    @Override
    public void injectMembers(EpoxyRefreshableFragment epoxyRefreshableFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(epoxyRefreshableFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(epoxyRefreshableFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(epoxyRefreshableFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(epoxyRefreshableFragment, this.mConstantsProvider.get());
    }
}
