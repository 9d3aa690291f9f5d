/*
 * Dagger members injector for GroupFragment. It stores providers for the view-model factory,
 * navigator, auth manager and constants. injectMembers fills the matching fields through
 * BaseFragment_MembersInjector's static helpers and sets nothing beyond those four.
 */
package com.peltadex.group.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Parameter order is view-model factory, navigator, auth manager, then constants. create takes
     * the same order, and all four are distinct types, so a swapped argument fails to compile.
     */
    public GroupFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    /**
     * Each call asks every provider for a value at injection time, in this order. It must run
     * before the fragment reads any of these fields, and calling it again replaces them with fresh
     * provider values.
     */
    public void injectMembers(GroupFragment groupFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(groupFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(groupFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(groupFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(groupFragment, this.mConstantsProvider.get());
    }

    /**
     * Builds an injector without resolving any provider. Values are fetched only when
     * injectMembers runs.
     */
    public static MembersInjector<GroupFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
        return new GroupFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
    }
}
