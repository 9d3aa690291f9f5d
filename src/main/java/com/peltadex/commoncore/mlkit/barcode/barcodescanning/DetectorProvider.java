/*
 * Supplies the detector for BarcodeScanningProcessor's lazy delegate. invoke builds an options
 * object with one setting applied, then asks a shared entry point for a detector with those
 * options.
 */
package com.peltadex.commoncore.mlkit.barcode.barcodescanning;

import com.google.firebase.e.a.a.b_2;
import com.google.firebase.e.a.a.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DetectorProvider extends Lambda<b_2> implements Function0<b_2> {

    public static final DetectorProvider INSTANCE = new DetectorProvider();

    @Override
    public final b_2 invoke() {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(256);
        c_2 options = builder.a();
        return com.google.firebase.e.a.a_2.a().a(options);
    }

    DetectorProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
