/*
 * Observation helpers on a LifecycleOwner. Each wraps a Kotlin function in a LiveData Observer
 * bound to that owner, so the function runs only while the owner is active, and the observer is
 * dropped once the owner is destroyed.
 */
package com.peltadex.commoncore.extension;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleKt {
    public static final <T, L extends LiveData<T>> void observe(LifecycleOwner observe, L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkNotNullParameter(observe, "$this$observe");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        // Each call registers a new Observer, so repeating a call for the same owner and LiveData
        // runs body twice per change.
        liveData.observe(observe, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                body.invoke(t);
            }
        });
    }

    public static final <L extends LiveData<Failure>> void failure(LifecycleOwner failure, L liveData, final Function1<? super Failure, Unit> body) {
        Intrinsics.checkNotNullParameter(failure, "$this$failure");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        liveData.observe(failure, new Observer<Failure>() {
            @Override
            public void onChanged(Failure value) {
                // value is null if the LiveData was set to null, so body must accept that.
                body.invoke(value);
            }
        });
    }
}
