/*
 * View model for activating an Apple TV with a code: activateAppleTv marks loading, then runs the
 * use case with a callback that clears loading and either reports the failure through the base
 * class or posts a success event observers read from success.
 */
package com.peltadex.account.presentation.appletv;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.domain.ActivateAppleTvUseCase;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AppleTvViewModel extends BaseViewModel {
    private final Context appContext;
    private final ActivateAppleTvUseCase activateAppleTvUseCase;
    /**
     * Only handleSuccess writes here, each time with a fresh LiveEvent holding true.
     */
    private final MutableLiveData<LiveEvent<Boolean>> success = new MutableLiveData<>();

    final void handleSuccess(BasicResponse response) {
        // postValue may be called from any thread, so this works whichever thread the use case
        // calls back on; the response content is not read.
        this.success.postValue(new LiveEvent<>(true));
    }

    public AppleTvViewModel(Context appContext, ActivateAppleTvUseCase activateAppleTvUseCase) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(activateAppleTvUseCase, "activateAppleTvUseCase");
        this.appContext = appContext;
        this.activateAppleTvUseCase = activateAppleTvUseCase;
    }

    public final MutableLiveData<LiveEvent<Boolean>> getSuccess() {
        return this.success;
    }

    public final void activateAppleTv(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // Must precede the use case call, since both callback branches call loadingDone.
        loadingStarted();
        this.activateAppleTvUseCase.invoke(code, new AppleTvViewModel$activateAppleTv$1(this));
    }
}
