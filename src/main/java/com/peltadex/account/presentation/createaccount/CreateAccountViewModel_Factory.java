/*
 * Dagger factory that builds a CreateAccountViewModel from a provider of AuthManager. Each get
 * call asks the provider for a manager and constructs a new view model.
 */
package com.peltadex.account.presentation.createaccount;

import com.peltadex.account.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
    private final Provider<AuthManager> authManagerProvider;

    public CreateAccountViewModel_Factory(Provider<AuthManager> authManagerProvider) {
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public CreateAccountViewModel get() {
        return newInstance(authManagerProvider.get());
    }

    public static CreateAccountViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
        return new CreateAccountViewModel_Factory(authManagerProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold an AuthManager.
     */
    public static CreateAccountViewModel newInstance(AuthManager authManager) {
        return new CreateAccountViewModel(authManager);
    }
}
