package com.peltadex.account.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;

import g.a.a_2;

/**
 * Each get() builds a new ProfileViewModel and then injects the preferences helper into it.
 */
public final class ProfileViewModel_Factory implements d_2<ProfileViewModel> {
    private final a_2<AuthManager> authManagerProvider;
    private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    public ProfileViewModel_Factory(a_2<AuthManager> authManagerProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.authManagerProvider = authManagerProvider;
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static ProfileViewModel_Factory create(a_2<AuthManager> authManagerProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ProfileViewModel_Factory(authManagerProvider, sharedPreferencesHelperProvider);
    }

    public static ProfileViewModel newInstance(AuthManager authManager) {
        return new ProfileViewModel(authManager);
    }

    public ProfileViewModel get() {
        // The helper is injected only after the constructor returns. Code in the constructor
        // therefore must not touch mSharedPreferencesHelper.
        ProfileViewModel newInstance = newInstance(this.authManagerProvider.get());
        ProfileViewModel_MembersInjector.injectMSharedPreferencesHelper(newInstance, this.mSharedPreferencesHelperProvider.get());
        return newInstance;
    }
}
