package com.peltadex.account.presentation.support;

import android.content.Context;

import com.peltadex.account.domain.UploadTicketUseCase;

import e.a.d_2;

import g.a.a_2;

public final class SupportViewModel_Factory implements d_2<SupportViewModel> {
    private final a_2<Context> appContextProvider;
    private final a_2<UploadTicketUseCase> uploadTicketProvider;

    public SupportViewModel_Factory(a_2<Context> appContextProvider, a_2<UploadTicketUseCase> uploadTicketProvider) {
        this.appContextProvider = appContextProvider;
        this.uploadTicketProvider = uploadTicketProvider;
    }

    public static SupportViewModel_Factory create(a_2<Context> appContextProvider, a_2<UploadTicketUseCase> uploadTicketProvider) {
        return new SupportViewModel_Factory(appContextProvider, uploadTicketProvider);
    }

    /**
     * Skips the providers; the caller supplies the context and use case directly.
     */
    public static SupportViewModel newInstance(Context context, UploadTicketUseCase uploadTicketUseCase) {
        return new SupportViewModel(context, uploadTicketUseCase);
    }

    /**
     * Reads both providers on every call, so each get() builds a new SupportViewModel.
     */
    public SupportViewModel get() {
        return newInstance(appContextProvider.get(), uploadTicketProvider.get());
    }
}
