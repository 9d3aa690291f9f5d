package com.peltadex.account.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.b_2;

import g.a.a_2;

/**
 * Fills the fields of a NotificationsFragment that already exists. It does not create the
 * fragment. Each provider is queried once per injectMembers call.
 */
public final class NotificationsFragment_MembersInjector implements b_2<NotificationsFragment> {
    private final a_2<AuthManager> mAuthManagerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<Navigator> mNavigatorProvider;
    private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;
    private final a_2<B.b_2> mViewModelFactoryProvider;

    public NotificationsFragment_MembersInjector(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mNavigatorProvider = navigatorProvider;
        this.mAuthManagerProvider = authManagerProvider;
        this.mConstantsProvider = constantsProvider;
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * Argument order is view-model factory, navigator, auth manager, constants, then preferences
     * helper. It must match the constructor, because each parameter is a different generic type of
     * the same provider shape.
     */
    public static b_2<NotificationsFragment> create(a_2<B.b_2> viewModelFactoryProvider, a_2<Navigator> navigatorProvider, a_2<AuthManager> authManagerProvider, a_2<TellyConstants> constantsProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new NotificationsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Sets the fragment's own field directly. That field must stay non-private for this assignment
     * to compile.
     */
    public static void injectMSharedPreferencesHelper(NotificationsFragment notificationsFragment, SharedPreferencesHelper sharedPreferencesHelper) {
        notificationsFragment.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * The inherited BaseFragment fields are set first, then the field declared on
     * NotificationsFragment.
     */
    public void injectMembers(NotificationsFragment notificationsFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(notificationsFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(notificationsFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(notificationsFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(notificationsFragment, this.mConstantsProvider.get());
        injectMSharedPreferencesHelper(notificationsFragment, this.mSharedPreferencesHelperProvider.get());
    }
}
