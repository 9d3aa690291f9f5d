/*
 * Writes the shared-preferences helper into a ProfileViewModel's public field, either on an
 * existing instance through injectMembers or directly through the static method, which
 * ProfileViewModel_Factory.get also calls.
 */
package com.peltadex.account.presentation;

import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
    private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    public ProfileViewModel_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector<ProfileViewModel> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ProfileViewModel_MembersInjector(sharedPreferencesHelperProvider);
    }

    public static void injectMSharedPreferencesHelper(ProfileViewModel profileViewModel, SharedPreferencesHelper sharedPreferencesHelper) {
        profileViewModel.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * Fetches one helper from the provider per call; running it again replaces the helper the
     * model already holds.
     */
    public void injectMembers(ProfileViewModel profileViewModel) {
        injectMSharedPreferencesHelper(profileViewModel, this.mSharedPreferencesHelperProvider.get());
    }
}
