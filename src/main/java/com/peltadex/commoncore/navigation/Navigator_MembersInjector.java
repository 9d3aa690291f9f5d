package com.peltadex.commoncore.navigation;

import com.peltadex.account.AuthManager;

import e.b_2;

import g.a.a_2;

public final class Navigator_MembersInjector implements b_2<Navigator> {

    private final a_2<AuthManager> mAuthManagerProvider;

    public Navigator_MembersInjector(a_2<AuthManager> mAuthManagerProvider) {
        this.mAuthManagerProvider = mAuthManagerProvider;
    }

    public static b_2<Navigator> create(a_2<AuthManager> mAuthManagerProvider) {
        return new Navigator_MembersInjector(mAuthManagerProvider);
    }

    /**
     * Writes the field directly, so mAuthManager must stay visible within this package. The
     * factory also uses this method.
     */
    public static void injectMAuthManager(Navigator navigator, AuthManager mAuthManager) {
        navigator.mAuthManager = mAuthManager;
    }

    @Override
    public void injectMembers(Navigator navigator) {
        // The provider is queried on every injection. Injecting the same Navigator again replaces
        // the field.
        injectMAuthManager(navigator, this.mAuthManagerProvider.get());
    }
}
