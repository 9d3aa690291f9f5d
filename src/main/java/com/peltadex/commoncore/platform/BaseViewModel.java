/*
 * Base ViewModel with two LiveData streams, failures and a loading flag, that subclasses feed and
 * views observe.
 */
package com.peltadex.commoncore.platform;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.lifecycle.LiveEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData<LiveEvent<Failure>> failure;
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public BaseViewModel() {
        this.failure = new MutableLiveData<>();
    }

    public final MutableLiveData<LiveEvent<Failure>> getFailure() {
        return this.failure;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Throws on a null failure before anything is posted; each call wraps the failure in a new
     * LiveEvent.
     */
    public final void handleFailure(Failure failure) {
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        this.failure.postValue(new LiveEvent<>(failure));
    }

    public final void loadingDone() {
        // postValue works from any thread and delivers on the main thread; several posts before
        // that run leave observers seeing only the last value.
        this.loading.postValue(Boolean.FALSE);
    }

    protected final void loadingStarted() {
        this.loading.postValue(Boolean.TRUE);
    }
}
