package com.peltadex.group.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills GroupFragment's fields through the base fragment's injector helpers. No member specific to
 * GroupFragment is injected.
 */
public final class GroupFragment_MembersInjector implements b_2<GroupFragment> {
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<B.b_2> mViewModelFactoryProvider;

    public GroupFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAuthManagerProvider = mAuthManagerProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    /**
     * Each provider is read at injection time, in constructor order: view model factory,
     * navigator, auth manager, constants.
     */
    public void injectMembers(GroupFragment groupFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(groupFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(groupFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(groupFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(groupFragment, this.mConstantsProvider.get());
    }

    /**
     * Parameter order must match the constructor, which has the same order as injectMembers.
     */
    public static b_2<GroupFragment> create(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
        return new GroupFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
    }
}
