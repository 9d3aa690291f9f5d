/*
 * Dagger members injector that writes an AuthManager into Navigator's mAuthManager field.
 * injectMembers asks the provider on each call. The static injectMAuthManager takes the value
 * directly, and Navigator_Factory uses it right after construction.
 */
package com.peltadex.commoncore.navigation;

import com.peltadex.account.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {

    private final Provider<AuthManager> mAuthManagerProvider;

    public Navigator_MembersInjector(Provider<AuthManager> mAuthManagerProvider) {
        this.mAuthManagerProvider = mAuthManagerProvider;
    }

    public static MembersInjector<Navigator> create(Provider<AuthManager> mAuthManagerProvider) {
        return new Navigator_MembersInjector(mAuthManagerProvider);
    }

    public static void injectMAuthManager(Navigator navigator, AuthManager mAuthManager) {
        // Direct field write, so mAuthManager must be visible from this package; a null argument
        // is stored as is.
        navigator.mAuthManager = mAuthManager;
    }

    @Override
    public void injectMembers(Navigator navigator) {
        injectMAuthManager(navigator, this.mAuthManagerProvider.get());
    }
}
