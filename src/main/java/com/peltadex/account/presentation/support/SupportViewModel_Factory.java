/*
 * Dagger factory that builds a SupportViewModel from a provided application Context and an
 * UploadTicketUseCase, reading both providers again on every get call.
 */
package com.peltadex.account.presentation.support;

import android.content.Context;

import com.peltadex.account.domain.UploadTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
    private final Provider<Context> appContextProvider;
    private final Provider<UploadTicketUseCase> uploadTicketProvider;

    public SupportViewModel_Factory(Provider<Context> appContextProvider, Provider<UploadTicketUseCase> uploadTicketProvider) {
        this.appContextProvider = appContextProvider;
        this.uploadTicketProvider = uploadTicketProvider;
    }

    public static SupportViewModel_Factory create(Provider<Context> appContextProvider, Provider<UploadTicketUseCase> uploadTicketProvider) {
        return new SupportViewModel_Factory(appContextProvider, uploadTicketProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the view model without providers.
     */
    public static SupportViewModel newInstance(Context context, UploadTicketUseCase uploadTicketUseCase) {
        return new SupportViewModel(context, uploadTicketUseCase);
    }

    /**
     * Each call constructs a new SupportViewModel and never returns a cached one.
     */
    public SupportViewModel get() {
        return newInstance(appContextProvider.get(), uploadTicketProvider.get());
    }
}
