/*
 * Injects four dependencies into a CreateAccountFragment: a view model factory, a navigator, an
 * auth manager and constants. It keeps one provider per dependency. On injectMembers it asks each
 * provider for a value and hands it to the matching BaseFragment_MembersInjector setter, so the
 * values land in fields declared on the base fragment.
 */
package com.peltadex.account.presentation.createaccount;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Parameters come in the order view model factory, navigator, auth manager, constants. This
     * differs from the field declaration order, but each provider is assigned to its own field by
     * name.
     */
    public CreateAccountFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    public static MembersInjector<CreateAccountFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        return new CreateAccountFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
    }

    @Override
    public void injectMembers(CreateAccountFragment instance) {
        BaseFragment_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(instance, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(instance, this.mConstantsProvider.get());
    }
}
