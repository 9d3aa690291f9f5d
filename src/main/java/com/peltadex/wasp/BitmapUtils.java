package com.peltadex.wasp;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * Returns {@code true} if bitmap is not {@code null} and is not recycled
     *
     * @param bmp bitmap to check
     * @return true iff bmp is not {@code null} not recycled
     */
    public static boolean isBitmapValid(Bitmap bmp) {
        return bmp != null && !bmp.isRecycled();
    }


}
