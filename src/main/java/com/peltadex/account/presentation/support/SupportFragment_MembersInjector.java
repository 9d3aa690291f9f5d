/*
 * Dagger members injector that fills a SupportFragment's inherited fields after the fragment is
 * constructed. It keeps four providers: the view-model factory, the navigator, the auth manager
 * and the constants. On each injectMembers call it pulls a value from every provider and passes it
 * to the matching static setter on BaseFragment_MembersInjector, because these fields are declared
 * in the base fragment.
 */
package com.peltadex.account.presentation.support;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;

    public SupportFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        mViewModelFactoryProvider = viewModelFactoryProvider;
        mNavigatorProvider = navigatorProvider;
        mAuthManagerProvider = authManagerProvider;
        mConstantsProvider = constantsProvider;
    }

    /**
     * Static entry point that only wraps the four providers in a new injector and does no
     * injection itself.
     */
    public static MembersInjector<SupportFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        return new SupportFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    /**
     * Must run before the fragment reads any of these fields. The providers are queried again on
     * every call, so whether the same instances come back depends on how each provider is scoped.
     */
    public void injectMembers(SupportFragment supportFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(supportFragment, mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(supportFragment, mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(supportFragment, mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(supportFragment, mConstantsProvider.get());
    }
}
