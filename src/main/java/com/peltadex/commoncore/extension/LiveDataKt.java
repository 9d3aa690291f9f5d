/*
 * Works like LifecycleKt.observe but takes the LiveData as receiver instead of the owner;
 * valueChange runs for each value delivered while livecycleOwner is active.
 */
package com.peltadex.commoncore.extension;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataKt {
    public static final <T> void observe(LiveData<T> liveData, LifecycleOwner livecycleOwner, final Function1<? super T, Unit> valueChange) {
        Intrinsics.checkNotNullParameter(liveData, "$this$observe");
        Intrinsics.checkNotNullParameter(livecycleOwner, "livecycleOwner");
        Intrinsics.checkNotNullParameter(valueChange, "valueChange");
        liveData.observe(livecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // Values pass through unchanged, including null when the LiveData holds null.
                valueChange.invoke(t);
            }
        });
    }
}
