package com.peltadex.commoncore.navigation;

import com.peltadex.account.AuthManager;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds a Navigator and fills its auth manager from the provider.
 */
public final class Navigator_Factory implements d_2<Navigator> {

    private final a_2<AuthManager> mAuthManagerProvider;

    public Navigator_Factory(a_2<AuthManager> mAuthManagerProvider) {
        this.mAuthManagerProvider = mAuthManagerProvider;
    }

    public static Navigator_Factory create(a_2<AuthManager> mAuthManagerProvider) {
        return new Navigator_Factory(mAuthManagerProvider);
    }

    public static Navigator newInstance() {
        return new Navigator();
    }

    @Override
    public Navigator get() {
        // Every get() creates a new Navigator and queries the provider again, so whether they
        // share an AuthManager depends on the provider.
        Navigator navigator = newInstance();
        Navigator_MembersInjector.injectMAuthManager(navigator, this.mAuthManagerProvider.get());
        return navigator;
    }
}
