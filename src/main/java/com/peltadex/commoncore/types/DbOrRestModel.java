/*
 * Bundles three RxJava subjects describing one load: a loading flag, the latest failure and the
 * data. The behavior subjects replay only their latest value to each new subscriber.
 * ReplaySubject.create takes a capacity hint rather than a size bound, so all emitted data items
 * are replayed to late subscribers. Setters swap a whole subject, and existing subscribers stay
 * attached to the old one.
 */
package com.peltadex.commoncore.types;

import com.peltadex.commoncore.exception.Failure;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import kotlin.jvm.internal.Intrinsics;

public final class DbOrRestModel<T> {
    private BehaviorSubject<Boolean> loading;
    private BehaviorSubject<Failure> error;
    private ReplaySubject<T> data;

    public final BehaviorSubject<Boolean> getLoading() {
        return this.loading;
    }

    public final void setLoading(BehaviorSubject<Boolean> loading) {
        // Null is rejected with an exception; together with the constructor, this keeps every
        // getter from returning null.
        Intrinsics.checkParameterIsNotNull(loading, "<set-?>");
        this.loading = loading;
    }

    public final BehaviorSubject<Failure> getError() {
        return this.error;
    }

    public final void setError(BehaviorSubject<Failure> error) {
        Intrinsics.checkParameterIsNotNull(error, "<set-?>");
        this.error = error;
    }

    public final ReplaySubject<T> getData() {
        return this.data;
    }

    public final void setData(ReplaySubject<T> data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.data = data;
    }

    /**
     * Loading starts as TRUE and error with no value, so a new model reads as loading with no failure
     * before any result. The data stream is created with argument 1.
     */
    public DbOrRestModel() {
        // Raw types are used here; the later assignments to generic fields are unchecked.
        BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(Boolean.TRUE);
        Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.createDefault(true)");
        this.loading = behaviorSubject;
        behaviorSubject = BehaviorSubject.<Failure>create();
        Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "BehaviorSubject.createDefault<Failure?>(null)");
        this.error = behaviorSubject;
        ReplaySubject replaySubject = ReplaySubject.<T>create(1);
        Intrinsics.checkExpressionValueIsNotNull(replaySubject, "ReplaySubject.create<T?>(1)");
        this.data = replaySubject;
    }
}
