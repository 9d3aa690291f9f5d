/*
 * Common contract for frame processors: a bitmap, or a raw buffer with frame metadata, is
 * processed and drawn onto an overlay, and stop ends processing.
 */
package com.peltadex.commoncore.mlkit.common;

import android.graphics.Bitmap;

import com.google.firebase.ml.common.FirebaseMLException;

import java.nio.ByteBuffer;

public interface VisionImageProcessor {
    void process(Bitmap bitmap, GraphicOverlay graphicOverlay);

    void process(ByteBuffer byteBuffer, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) throws FirebaseMLException;

    void stop();
}
