/*
 * Gives view models two RxJava disposable groups: one filled through addDisposable that lives
 * until the view model is cleared, and one that callers empty at will through resetDisposable.
 * onCleared disposes the first group and swaps in a fresh one, then resets the second, so both can
 * take new subscriptions afterwards.
 */
package com.peltadex.tellycore.baseviewmodels;

import com.peltadex.commoncore.platform.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class RxViewModel extends BaseViewModel {

    private CompositeDisposable disposableOnReset = new CompositeDisposable();
    private CompositeDisposable disposableOnCleared = new CompositeDisposable();

    /**
     * A null disposable is ignored instead of being added.
     */
    protected final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            this.disposableOnCleared.add(disposable);
        }
    }

    protected final CompositeDisposable getDisposableOnCleared() {
        return this.disposableOnCleared;
    }

    public final CompositeDisposable getDisposableOnReset() {
        return this.disposableOnReset;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposableOnCleared.dispose();
        // A disposed CompositeDisposable disposes anything added to it later, so a new instance is
        // installed for subscriptions made after clearing.
        this.disposableOnCleared = new CompositeDisposable();
        resetDisposable();
    }

    public final void resetDisposable() {
        this.disposableOnReset.clear();
        this.disposableOnReset = new CompositeDisposable();
    }

    protected final void setDisposableOnCleared(CompositeDisposable disposableOnCleared) {
        Intrinsics.checkNotNullParameter(disposableOnCleared, "<set-?>");
        this.disposableOnCleared = disposableOnCleared;
    }

    protected final void setDisposableOnReset(CompositeDisposable disposableOnReset) {
        Intrinsics.checkNotNullParameter(disposableOnReset, "<set-?>");
        this.disposableOnReset = disposableOnReset;
    }
}
