package com.peltadex.tellycore;

import androidx.lifecycle.r;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

/**
 * Returns a new untyped view data holder on every invoke; stateless, so INSTANCE is shared.
 */
final class ViewDataFactory extends m
        implements a_2 {
    public final r invoke() {
        return new r();
    }

    ViewDataFactory() {
        super(0);
    }

    public static final ViewDataFactory INSTANCE = new ViewDataFactory();
}
