/*
 * Initializer for each view model's lazy status LiveData. Every invoke returns a new, empty
 * MutableLiveData for an Either of Failure and None, so view models never share a status holder
 * even though they share this singleton.
 */
package com.peltadex.tellycore;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.types.None;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StatusFactory extends Lambda<MutableLiveData<Either<? extends Failure, ? extends None>>>
        implements Function0<MutableLiveData<Either<? extends Failure, ? extends None>>> {
    public final MutableLiveData<Either<? extends Failure, ? extends None>> invoke() {
        return new MutableLiveData();
    }

    StatusFactory() {
        super(0);
    }

    public static final StatusFactory INSTANCE = new StatusFactory();
}
