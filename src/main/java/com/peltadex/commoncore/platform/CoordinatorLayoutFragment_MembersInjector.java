/*
 * Fills the four injected fields of a CoordinatorLayoutFragment from Dagger providers. It holds no
 * field logic of its own: injectMembers takes one value from each provider and passes it to the
 * static setters of BaseFragment_MembersInjector, so the fields written are those declared on
 * BaseFragment, in the same order. create is the static factory a component uses and does the same
 * as the constructor.
 */
package com.peltadex.commoncore.platform;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoordinatorLayoutFragment_MembersInjector implements MembersInjector<CoordinatorLayoutFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public CoordinatorLayoutFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static MembersInjector<CoordinatorLayoutFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider) {
        return new CoordinatorLayoutFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider);
    }

    @Override
    public void injectMembers(CoordinatorLayoutFragment coordinatorLayoutFragment) {
        // Passing this fragment to BaseFragment's setters works because it is a BaseFragment; a
        // provider that throws leaves the earlier fields set and the later ones unset.
        BaseFragment_MembersInjector.injectMViewModelFactory(coordinatorLayoutFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(coordinatorLayoutFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(coordinatorLayoutFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(coordinatorLayoutFragment, this.mConstantsProvider.get());
    }
}
