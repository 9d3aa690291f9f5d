package com.peltadex.commoncore.types;

import com.peltadex.commoncore.exception.Failure;

import f.a.g.a_2;
import f.a.g.c_2;

import kotlin.e.b.l_2;

/**
 * Holds three streams for one load. Loading, error and data each start with their own default.
 */
public final class DbOrRestModel<T> {
    private a_2<Boolean> loading;
    private a_2<Failure> error;
    private c_2<T> data;

    public final a_2<Boolean> getLoading() {
        return this.loading;
    }

    public final void setLoading(a_2<Boolean> loading) {
        l_2.c(loading, "<set-?>");
        this.loading = loading;
    }

    public final a_2<Failure> getError() {
        return this.error;
    }

    public final void setError(a_2<Failure> error) {
        l_2.c(error, "<set-?>");
        this.error = error;
    }

    public final c_2<T> getData() {
        return this.data;
    }

    public final void setData(c_2<T> data) {
        l_2.c(data, "<set-?>");
        this.data = data;
    }

    /**
     * Loading starts as TRUE and error as null, so a new model reads as loading with no failure
     * before any result. The data stream is created with argument 1.
     */
    public DbOrRestModel() {
        a_2 behaviorSubject = a_2.b(Boolean.TRUE);
        l_2.b(behaviorSubject, "BehaviorSubject.createDefault(true)");
        this.loading = behaviorSubject;
        behaviorSubject = a_2.b((Failure)null);
        l_2.b(behaviorSubject, "BehaviorSubject.createDefault<Failure?>(null)");
        this.error = behaviorSubject;
        c_2 replaySubject = c_2.<T> a(1);
        l_2.b(replaySubject, "ReplaySubject.create<T?>(1)");
        this.data = replaySubject;
    }
}
