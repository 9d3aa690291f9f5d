/*
 * Exposes the signed-in account and auth state from AuthManager to the profile screen and turns
 * push notifications on or off. The two LiveData values are taken from AuthManager once, at
 * construction, and handed out as they are. The shared-preferences helper is not a constructor
 * argument: it is written into the public field afterwards, and every method that reads it throws
 * UninitializedPropertyAccessException until then. subscribeNotifications and
 * unsubscribeNotification keep the OneSignal subscription and the "allowNotifications" flag in
 * step, and getNotificationsAllowedValue reads that flag back.
 */
package com.peltadex.account.presentation;

import androidx.lifecycle.LiveData;

import com.onesignal.OneSignal;
import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    private final LiveData<AccountRestEntity> account;
    private final LiveData<AuthManager.AuthState> authState;
    private AuthManager mAuthManager;
    /**
     * Public and unset at construction, so the factory or the members injector can assign it
     * directly after the constructor returns.
     */
    public SharedPreferencesHelper mSharedPreferencesHelper;

    public ProfileViewModel(AuthManager authManager) {
        Intrinsics.checkParameterIsNotNull(authManager, "authManager");
        this.mAuthManager = authManager;
        // These are the LiveData instances AuthManager returns at this moment; the getters below
        // hand them out without asking AuthManager again.
        this.authState = this.mAuthManager.getAuthState();
        this.account = this.mAuthManager.getAccount();
    }

    public final LiveData<AccountRestEntity> getAccount() {
        return this.account;
    }

    public final LiveData<AuthManager.AuthState> getAuthState() {
        return this.authState;
    }

    public final SharedPreferencesHelper getMSharedPreferencesHelper() {
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreferencesHelper;
        if (sharedPreferencesHelper != null) {
            return sharedPreferencesHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesHelper");
        throw null;
    }

    /**
     * True when the "allowNotifications" flag is present, which subscribeNotifications sets and
     * unsubscribeNotification removes.
     */
    public final boolean getNotificationsAllowedValue() {
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreferencesHelper;
        if (sharedPreferencesHelper != null) {
            return sharedPreferencesHelper.hasFlag("allowNotifications");
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesHelper");
        throw null;
    }

    public final void logout() {
        this.mAuthManager.logout();
    }

    public final void setMSharedPreferencesHelper(SharedPreferencesHelper sharedPreferencesHelper) {
        Intrinsics.checkParameterIsNotNull(sharedPreferencesHelper, "<set-?>");
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
    }

    public final void subscribeNotifications() {
        OneSignal.setSubscription(true);
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreferencesHelper;
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setFlag("allowNotifications");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesHelper");
            throw null;
        }
    }

    public final void unsubscribeNotification() {
        OneSignal.setSubscription(false);
        SharedPreferencesHelper sharedPreferencesHelper = this.mSharedPreferencesHelper;
        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.removeFlag("allowNotifications");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferencesHelper");
            throw null;
        }
    }
}
