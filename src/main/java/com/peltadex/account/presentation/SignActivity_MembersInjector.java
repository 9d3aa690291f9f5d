package com.peltadex.account.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills the BaseActivity fields first, then authManager, on an already created SignActivity.
 */
public final class SignActivity_MembersInjector implements b_2<SignActivity> {
    private final a_2<AuthManager> authManagerProvider;
    private final a_2<NetworkStateHandler> networkHandlerProvider;
    private final a_2<TellyConstants> mConstantsProvider;
    private final a_2<B.b_2> viewModelFactoryProvider;

    public SignActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider, a_2<TellyConstants> constantsProvider, a_2<NetworkStateHandler> networkHandlerProvider, a_2<AuthManager> authManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mConstantsProvider = constantsProvider;
        this.networkHandlerProvider = networkHandlerProvider;
        this.authManagerProvider = authManagerProvider;
    }

    public static b_2<SignActivity> create(a_2<B.b_2> viewModelFactoryProvider, a_2<TellyConstants> constantsProvider, a_2<NetworkStateHandler> networkHandlerProvider, a_2<AuthManager> authManagerProvider) {
        return new SignActivity_MembersInjector(viewModelFactoryProvider, constantsProvider, networkHandlerProvider, authManagerProvider);
    }

    /**
     * Assigns the public field directly. The field must stay non-private for this to compile.
     */
    public static void injectAuthManager(SignActivity signActivity, AuthManager authManager) {
        signActivity.authManager = authManager;
    }

    /**
     * Each provider is queried once per call. Calling this again replaces all four fields with
     * fresh provider results.
     */
    public void injectMembers(SignActivity signActivity) {
        BaseActivity_MembersInjector.injectViewModelFactory(signActivity, this.viewModelFactoryProvider.get());
        BaseActivity_MembersInjector.injectMConstants(signActivity, this.mConstantsProvider.get());
        BaseActivity_MembersInjector.injectNetworkHandler(signActivity, this.networkHandlerProvider.get());
        injectAuthManager(signActivity, this.authManagerProvider.get());
    }
}
