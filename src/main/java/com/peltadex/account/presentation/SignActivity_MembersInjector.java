/*
 * Fills SignActivity's injected fields: three belonging to the base activity, set through
 * BaseActivity_MembersInjector, and the activity's own authManager. SignActivity calls
 * getAppComponent().inject(this) in onCreate before it uses any of them. onActivityResult and
 * getAuthManager throw until authManager has been written. Each provider is asked for a value on
 * every injectMembers call.
 */
package com.peltadex.account.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<NetworkStateHandler> networkHandlerProvider;
    private final Provider<TellyConstants> mConstantsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SignActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TellyConstants> constantsProvider, Provider<NetworkStateHandler> networkHandlerProvider, Provider<AuthManager> authManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mConstantsProvider = constantsProvider;
        this.networkHandlerProvider = networkHandlerProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static MembersInjector<SignActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TellyConstants> constantsProvider, Provider<NetworkStateHandler> networkHandlerProvider, Provider<AuthManager> authManagerProvider) {
        return new SignActivity_MembersInjector(viewModelFactoryProvider, constantsProvider, networkHandlerProvider, authManagerProvider);
    }

    /**
     * Writes the field directly rather than through setAuthManager, so that setter's parameter
     * null check does not run here.
     */
    public static void injectAuthManager(SignActivity signActivity, AuthManager authManager) {
        signActivity.authManager = authManager;
    }

    /**
     * Base-activity fields go first and authManager last; if a provider throws part way, the
     * fields after it, authManager included, stay unset.
     */
    public void injectMembers(SignActivity signActivity) {
        BaseActivity_MembersInjector.injectViewModelFactory(signActivity, this.viewModelFactoryProvider.get());
        BaseActivity_MembersInjector.injectMConstants(signActivity, this.mConstantsProvider.get());
        BaseActivity_MembersInjector.injectNetworkHandler(signActivity, this.networkHandlerProvider.get());
        injectAuthManager(signActivity, this.authManagerProvider.get());
    }
}
