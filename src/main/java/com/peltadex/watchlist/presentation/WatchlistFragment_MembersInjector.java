/*
 * Dagger members injector that fills a WatchlistFragment's inherited fields after the fragment has
 * been created. The constructor, or create, stores four Providers. injectMembers then asks each
 * one for a value and passes it to the matching BaseFragment_MembersInjector setter, so the
 * fragment declares no injected fields of its own. Each provider is queried on every call, so
 * whether instances are shared depends on the provider's scope.
 */
package com.peltadex.watchlist.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchlistFragment_MembersInjector implements MembersInjector<WatchlistFragment> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;

    public WatchlistFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    /**
     * Same as calling the constructor and returns a new injector on each call.
     */
    public static MembersInjector<WatchlistFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        return new WatchlistFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
    }

    /**
     * Must run before the fragment uses its view model factory, navigator, auth manager or
     * constants. The fields are set in this fixed order, and a provider that throws leaves the
     * later fields unset.
     */
    public void injectMembers(WatchlistFragment instance) {
        BaseFragment_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(instance, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(instance, this.mConstantsProvider.get());
    }
}
