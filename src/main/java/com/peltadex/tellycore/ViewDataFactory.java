/*
 * Initializer for the lazy view-data LiveData; each invoke returns a new empty MutableLiveData, so
 * the singleton still gives separate holders.
 */
package com.peltadex.tellycore;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewDataFactory extends Lambda
        implements Function0 {
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    ViewDataFactory() {
        super(0);
    }

    public static final ViewDataFactory INSTANCE = new ViewDataFactory();
}
