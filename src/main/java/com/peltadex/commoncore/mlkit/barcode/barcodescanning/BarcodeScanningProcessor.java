/*
 * Extends the shared vision processor base: each frame's image goes to a lazily built detector,
 * and the outcome arrives in onSuccess or onFailure. On success the overlay is cleared and
 * refilled with the camera frame (when there is one) and one graphic per result. The overlay is
 * then redrawn, and the optional listener gets the same list. stop closes the detector, so it
 * belongs after the last frame.
 */
package com.peltadex.commoncore.mlkit.barcode.barcodescanning;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.firebase.e.a.a.a_2;
import com.google.firebase.e.a.a.b_2;
import com.peltadex.commoncore.mlkit.barcode.VisionProcessorBase;
import com.peltadex.commoncore.mlkit.common.CameraImageGraphic;
import com.peltadex.commoncore.mlkit.common.FrameMetadata;
import com.peltadex.commoncore.mlkit.common.GraphicOverlay;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BarcodeScanningProcessor extends VisionProcessorBase<List<? extends a_2>> {

    private static final String TAG = "BarcodeScanProc";

    public static final Companion Companion = new Companion(null);

    /**
     * Built by DetectorProvider on the first getDetector call, so constructing the processor does
     * no detector setup, and later calls return that same object.
     */
    private final Lazy detectorDelegate;

    /**
     * May be null, in which case onSuccess only draws and skips the callback.
     */
    private final BarcodeScannedListener listener;

    private b_2 getDetector() {
        return (b_2) this.detectorDelegate.getValue();
    }

    public interface BarcodeScannedListener {
        void onBarcodeScanned(List<? extends a_2> firebaseVisionBarcodes);
    }

    public BarcodeScanningProcessor() {
        // Passing mask 1 makes the delegating constructor ignore the listener argument and store
        // null.
        this(null, 1, null);
    }

    // Default-argument constructor: bit 0 of the mask means the listener was omitted.
    public BarcodeScanningProcessor(BarcodeScannedListener listener, int mask, kotlin.e.b.g_2 marker) {
        this((mask & 1) != 0 ? null : listener);
    }

    public BarcodeScanningProcessor(BarcodeScannedListener listener) {
        this.listener = listener;
        this.detectorDelegate = LazyKt.lazy(DetectorProvider.INSTANCE);
    }

    @Override
    protected com.google.android.gms.tasks.g_2<List<a_2>> detectInImage(com.google.firebase.e.a.c.a_2 image) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        return getDetector().a(image);
    }

    @Override
    public void stop() {
        try {
            // An IOException from close is logged rather than rethrown, so stop returns normally
            // in that case.
            getDetector().close();
        } catch (IOException e) {
            String str = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("Exception thrown while trying to close Barcode Detector: ");
            sb.append(e);
            Log.e(str, sb.toString());
        }
    }

    @Override
    protected void onSuccess(Bitmap originalCameraImage, List<? extends a_2> results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        Intrinsics.checkParameterIsNotNull(results, "results");
        Intrinsics.checkParameterIsNotNull(frameMetadata, "frameMetadata");
        Intrinsics.checkParameterIsNotNull(graphicOverlay, "graphicOverlay");
        // Clearing first keeps the previous frame's graphics from piling up under this frame's.
        graphicOverlay.clear();
        if (originalCameraImage != null) {
            // The frame graphic is added ahead of every result graphic; with an empty results list
            // it is the only one added.
            graphicOverlay.add(new CameraImageGraphic(graphicOverlay, originalCameraImage));
        }
        for (a_2 barcode : results) {
            graphicOverlay.add(new BarcodeGraphic(graphicOverlay, barcode));
        }
        // Redraw is requested once after all graphics are in place, not once per graphic.
        graphicOverlay.postInvalidate();
        // Copied into a local before the null check and the call.
        BarcodeScannedListener listener = this.listener;
        if (listener != null) {
            listener.onBarcodeScanned(results);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Failures are only logged; nothing touches the overlay, so it keeps its last contents.
        Intrinsics.checkParameterIsNotNull(e, "e");
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("Barcode detection failed ");
        sb.append(e);
        Log.e(str, sb.toString());
    }

    /**
     * Has no members; the constructor taking a marker just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }
    }
}
