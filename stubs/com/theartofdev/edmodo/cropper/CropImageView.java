// Stand-in for Android Image Cropper 2.8's CropImageView (com.theartofdev.edmodo:android-image-cropper, not
// served).
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum CropShape {RECTANGLE, OVAL}

    public enum RequestSizeOptions {NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT}
}
