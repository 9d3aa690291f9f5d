/*
 * Builds a ProfileViewModel in two steps: the constructor receives an AuthManager, then the
 * shared-preferences helper is written into its field through ProfileViewModel_MembersInjector.
 */
package com.peltadex.account.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    public ProfileViewModel_Factory(Provider<AuthManager> authManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.authManagerProvider = authManagerProvider;
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static ProfileViewModel_Factory create(Provider<AuthManager> authManagerProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ProfileViewModel_Factory(authManagerProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Returns a model whose helper field is still unset, so a caller other than get must inject
     * the helper before using the notification methods.
     */
    public static ProfileViewModel newInstance(AuthManager authManager) {
        return new ProfileViewModel(authManager);
    }

    /**
     * Each call builds a fresh model and pulls new values from both providers.
     */
    public ProfileViewModel get() {
        ProfileViewModel newInstance = newInstance(this.authManagerProvider.get());
        ProfileViewModel_MembersInjector.injectMSharedPreferencesHelper(newInstance, this.mSharedPreferencesHelperProvider.get());
        return newInstance;
    }
}
