/*
 * Fills the injected fields of a NotificationsFragment from five providers. injectMembers first
 * sets the four fields shared with the base fragment through BaseFragment_MembersInjector, then
 * the fragment's own shared-preferences helper. Each provider is asked for a value on every
 * injectMembers call, so how long those values live is decided by the providers, not here.
 */
package com.peltadex.account.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
    private final Provider<AuthManager> mAuthManagerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Argument order must match create and its caller; each Provider has a distinct type, so a
     * swapped pair fails to compile rather than injecting the wrong object.
     */
    public NotificationsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mNavigatorProvider = navigatorProvider;
        this.mAuthManagerProvider = authManagerProvider;
        this.mConstantsProvider = constantsProvider;
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector<NotificationsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Navigator> navigatorProvider, Provider<AuthManager> authManagerProvider, Provider<TellyConstants> constantsProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new NotificationsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider, authManagerProvider, constantsProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Static so the helper can be written without a provider; it assigns the fragment's field
     * directly, so that field has to stay visible to this class.
     */
    public static void injectMSharedPreferencesHelper(NotificationsFragment notificationsFragment, SharedPreferencesHelper sharedPreferencesHelper) {
        notificationsFragment.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Sets the four base-fragment fields, then the helper; if a provider throws part way, the
     * fields after it are left unset on the fragment.
     */
    public void injectMembers(NotificationsFragment notificationsFragment) {
        BaseFragment_MembersInjector.injectMViewModelFactory(notificationsFragment, this.mViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(notificationsFragment, this.mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMAuthManager(notificationsFragment, this.mAuthManagerProvider.get());
        BaseFragment_MembersInjector.injectMConstants(notificationsFragment, this.mConstantsProvider.get());
        injectMSharedPreferencesHelper(notificationsFragment, this.mSharedPreferencesHelperProvider.get());
    }
}
