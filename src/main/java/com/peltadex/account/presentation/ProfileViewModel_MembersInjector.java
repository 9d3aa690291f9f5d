package com.peltadex.account.presentation;

import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.b_2;

import g.a.a_2;

/**
 * Used when an existing ProfileViewModel needs its preferences helper filled in after
 * construction.
 */
public final class ProfileViewModel_MembersInjector implements b_2<ProfileViewModel> {
    private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    public ProfileViewModel_MembersInjector(a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.mSharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static b_2<ProfileViewModel> create(a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ProfileViewModel_MembersInjector(sharedPreferencesHelperProvider);
    }

    /**
     * Assigns the public field directly. ProfileViewModel_Factory also calls this after building a
     * new instance.
     */
    public static void injectMSharedPreferencesHelper(ProfileViewModel profileViewModel, SharedPreferencesHelper sharedPreferencesHelper) {
        profileViewModel.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    public void injectMembers(ProfileViewModel profileViewModel) {
        injectMSharedPreferencesHelper(profileViewModel, this.mSharedPreferencesHelperProvider.get());
    }
}
