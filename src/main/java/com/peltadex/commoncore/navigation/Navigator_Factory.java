/*
 * Dagger factory for Navigator. get creates a Navigator with its no-argument constructor, then
 * sets the AuthManager field through Navigator_MembersInjector, so injection is complete before
 * the instance is returned. Each get call makes a new Navigator and asks the provider again.
 */
package com.peltadex.commoncore.navigation;

import com.peltadex.account.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {

    private final Provider<AuthManager> mAuthManagerProvider;

    public Navigator_Factory(Provider<AuthManager> mAuthManagerProvider) {
        this.mAuthManagerProvider = mAuthManagerProvider;
    }

    public static Navigator_Factory create(Provider<AuthManager> mAuthManagerProvider) {
        return new Navigator_Factory(mAuthManagerProvider);
    }

    /**
     * Returns an uninjected instance, so callers must set mAuthManager themselves.
     */
    public static Navigator newInstance() {
        return new Navigator();
    }

    @Override
    public Navigator get() {
        Navigator navigator = newInstance();
        Navigator_MembersInjector.injectMAuthManager(navigator, this.mAuthManagerProvider.get());
        return navigator;
    }
}
