/*
 * Runs the SLA subscription cancel and exposes its outcome. cancelSlaSubscription marks loading as
 * started and calls the use case with None and a CancelSlaResultHandler. That handler's branch
 * callbacks later end loading and call either handleSuccess or the inherited handleFailure.
 * Success reaches the UI as a LiveEvent posted on success.
 */
package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.domain.UnsubscribeSlaUseCase;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.commoncore.types.None;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsViewModel extends BaseViewModel {
    /**
     * Wraps each result in a LiveEvent. Because postValue is used, several posts before the main
     * thread runs can collapse into the last one.
     */
    private final MutableLiveData<LiveEvent<Boolean>> success = new MutableLiveData<>();
    private final UnsubscribeSlaUseCase unsubscribeSlaUseCase;

    public SubscriptionDetailsViewModel(UnsubscribeSlaUseCase unsubscribeSlaUseCase) {
        Intrinsics.checkParameterIsNotNull(unsubscribeSlaUseCase, "unsubscribeSlaUseCase");
        this.unsubscribeSlaUseCase = unsubscribeSlaUseCase;
    }

    /**
     * Package-private so CancelSlaSuccessHandler can call it. It is only reached when the response
     * carries no error.
     */
    final void handleSuccess() {
        success.postValue(new LiveEvent<>(true));
    }

    /**
     * Loading starts before the request. The branch handlers end it on both success and failure.
     */
    public final void cancelSlaSubscription() {
        loadingStarted();
        unsubscribeSlaUseCase.invoke(None.Companion.getNone(), new CancelSlaResultHandler(this));
    }

    public final MutableLiveData<LiveEvent<Boolean>> getSuccess() {
        return success;
    }
}
