package com.peltadex.watchlist.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills the four fields that WatchlistFragment gets from its base fragment, using the base
 * injector's setters.
 */
public final class WatchlistFragment_MembersInjector implements b_2<WatchlistFragment> {
    private final a_2<B.b_2> mViewModelFactoryProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;

    public WatchlistFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static b_2<WatchlistFragment> create(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        return new WatchlistFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
    }

    /**
     * Each provider is asked again on every injection, so whether instances are shared depends on
     * the providers, not on this class.
     */
    public void injectMembers(WatchlistFragment instance) {
        // Each field is set independently, so the order of these calls carries no meaning.
        BaseFragment_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(instance, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(instance, this.mConstantsProvider.get());
    }
}
