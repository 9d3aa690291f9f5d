/*
 * View model for the password-reset confirmation screen. resetPassword starts loading and hands
 * the email to the use case with a result callback. That callback later ends loading and either
 * reports a failure or posts a success event on the success LiveData.
 */
package com.peltadex.account.presentation.confirm;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.account.domain.ResetPasswordUseCase;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmViewModel extends BaseViewModel {
    private final ResetPasswordUseCase resetPasswordUseCase;
    /**
     * Receives a LiveEvent holding true each time a reset succeeds; nothing in this class posts
     * false.
     */
    private final MutableLiveData<LiveEvent<Boolean>> success = new MutableLiveData<>();

    public ConfirmViewModel(@NotNull ResetPasswordUseCase resetPasswordUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
    }

    /**
     * The response argument is unused, so any completed call counts as success. postValue lets
     * this run off the main thread.
     */
    final void handleSuccess(@Nullable ResetPasswordResponse it) {
        this.success.postValue(new LiveEvent<>(true));
    }

    @NotNull
    public final MutableLiveData<LiveEvent<Boolean>> getSuccess() {
        return this.success;
    }

    /**
     * loadingStarted must come first so that the loadingDone in each callback branch has a
     * matching start.
     */
    public final void resetPassword(@NotNull String email) {
        loadingStarted();
        resetPasswordUseCase.invoke(email, new ConfirmViewModel$resetPassword$1(this));
    }
}
