package com.peltadex.commoncore.platform;

import androidx.lifecycle.A;
import androidx.lifecycle.r;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.lifecycle.LiveEvent;

import kotlin.e.b.l_2;

/**
 * Exposes failure and loading streams that subclasses feed through the helpers below.
 */
public abstract class BaseViewModel extends A {
    private final r<LiveEvent<Failure>> failure;
    private final r<Boolean> loading = new r<>();

    public BaseViewModel() {
        this.failure = new r<>();
    }

    public final r<LiveEvent<Failure>> getFailure() {
        return this.failure;
    }

    public final r<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Each call wraps the failure in a new LiveEvent, so repeated failures are posted as separate
     * events.
     */
    public final void handleFailure(Failure failure) {
        l_2.c(failure, "failure");
        this.failure.postValue(new LiveEvent<>(failure));
    }

    /**
     * Both loading helpers use postValue, so they may be called off the main thread.
     */
    public final void loadingDone() {
        this.loading.postValue(Boolean.FALSE);
    }

    protected final void loadingStarted() {
        this.loading.postValue(Boolean.TRUE);
    }
}
