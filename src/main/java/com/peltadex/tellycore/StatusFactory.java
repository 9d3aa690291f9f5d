package com.peltadex.tellycore;

import androidx.lifecycle.r;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.types.None;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

/**
 * Returns a new status holder on every invoke; DbPersistedApiViewModel passes this shared INSTANCE
 * to build statusLazy.
 */
final class StatusFactory extends m
        implements a_2<r<Either<? extends Failure, ? extends None>>> {
    public final r<Either<? extends Failure, ? extends None>> invoke() {
        return new r();
    }

    StatusFactory() {
        super(0);
    }

    public static final StatusFactory INSTANCE = new StatusFactory();
}
