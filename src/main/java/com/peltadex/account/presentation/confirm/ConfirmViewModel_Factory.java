/*
 * Dagger factory that builds a ConfirmViewModel from a provider of ResetPasswordUseCase. Each get
 * call pulls a use case from the provider and constructs a new view model.
 */
package com.peltadex.account.presentation.confirm;

import com.peltadex.account.domain.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
    private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

    public ConfirmViewModel_Factory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
        this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    }

    @Override
    public ConfirmViewModel get() {
        // Nothing is cached here, so a second get asks the provider again and returns another
        // instance.
        return newInstance(resetPasswordUseCaseProvider.get());
    }

    public static ConfirmViewModel_Factory create(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
        return new ConfirmViewModel_Factory(resetPasswordUseCaseProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a use case.
     */
    public static ConfirmViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase) {
        return new ConfirmViewModel(resetPasswordUseCase);
    }
}
