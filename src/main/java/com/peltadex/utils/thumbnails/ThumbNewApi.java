/*
 * Fetches image and video thumbnails by reading the numeric id at the end of a content URI and
 * passing it to the platform MediaStore thumbnail API. Both public methods go through one private
 * query, which takes the video branch or the image branch depending on a flag.
 */
package com.peltadex.utils.thumbnails;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.peltadex.utils.AppUtils;

class ThumbNewApi extends MediaStoreThumbnailProvider {

    public ThumbNewApi(Context context) {
        super(context);
    }

    @Override
    public Bitmap getThumbnailForImage(Uri uri, int kind) {
        return queryThumbnail(uri, kind, false);
    }

    @Override
    public Bitmap getThumbnailForVideo(Uri uri, int kind) {
        return queryThumbnail(uri, kind, true);
    }

    /**
     * A null URI returns null before the resolver is touched. Any exception, such as parseId
     * failing on a URI whose last segment is not a number, is swallowed and also gives null.
     */
    private Bitmap queryThumbnail(Uri uri, int kind, boolean video) {
        Bitmap thumbnail = null;
        if (uri == null) {
            return null;
        }
        try {
            long id = ContentUris.parseId(uri);
            final ContentResolver cr = getContext().getContentResolver();
            thumbnail = queryMediaStoreThumbnail(cr, id, kind, video);
        } catch (Exception ignored) {
        }
        return thumbnail;
    }

    private static Bitmap queryMediaStoreThumbnail(ContentResolver cr, long origId, int kind, boolean video) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The flag is set only when AppUtils.isTenPlus() is true. Otherwise the decode options
        // stay at their BitmapFactory defaults.
        if (AppUtils.isTenPlus()) {
            options.inPreferQualityOverSpeed = false;
        }
        Bitmap bmp;
        if (video) {
            bmp = MediaStore.Video.Thumbnails.getThumbnail(cr, origId, kind, options);
        } else {
            bmp = MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
        }
        return bmp;
    }
}
