/*
 * Static helpers that turn media Uris from content providers, document providers, file Uris and
 * intents into file paths, Files, durations, thumbnails and validity checks. Most lookups run a
 * ContentResolver query, read the first row and close the cursor through IOUtils.safelyClose.
 * getRealPathFromURI chooses between the file path itself, the document-provider branch in
 * getDataFromDocument and the generic DATA-column query in getDataColumn. isMediaValid and fixUri
 * query MediaStore again to cope with rows whose SIZE is still zero. Temp file names come from
 * buildFileName, and the bitmap helpers hand decoding to BitmapHelper or
 * MediaStoreThumbnailProvider, returning null on failure.
 */
package com.peltadex.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.peltadex.AppConstants;
import com.peltadex.utils.thumbnails.MediaStoreThumbnailProvider;
import com.peltadex.wasp.BitmapHelper;

import java.io.File;
import java.io.FileInputStream;

public class MediaUtils {
    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private MediaUtils() {
    }

    private static String TAG = MediaUtils.class.getSimpleName();

    private static final String BASE_IMAGE_MIMETYPE = "image";
    private static final String BASE_VIDEO_MIMETYPE = "video";
    private static final String BASE_SEPARATOR = "/";
    public static final String FILE_SCHEME = "file";
    public static final String ANY_VIDEO_MIMETYPE = BASE_VIDEO_MIMETYPE + BASE_SEPARATOR + "*";
    public static final String ANY_IMAGE_MIMETYPE = BASE_IMAGE_MIMETYPE + BASE_SEPARATOR + "*";

    public static final String DEFAULT_VIDEO_EXTENSION = ".mp4";
    public static final String DEFAULT_IMAGE_EXTENSION = ".jpg";

    /**
     * fileToBitmap passes this value to BitmapHelper as both the target width and the target
     * height.
     */
    private static final int PREFERRED_AVATAR_SIZE = 200;

    /**
     * Projection used by isMediaValid, which reads the MIME type and size columns from it.
     */
    private static final String[] MEDIA_PROJECTION = new String[] {
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE
    };

    public static boolean isVideo(String mime) {
        return mime != null && mime.startsWith(BASE_VIDEO_MIMETYPE);
    }

    /**
     * Returns false when the Uri yields no row. Otherwise it returns true for any non-video type,
     * and for a video only once SIZE is above zero. A zero size is queried again up to three more
     * times, with a one-second sleep before each query, so a call can block its caller for about
     * three seconds.
     */
    public static boolean isMediaValid(Context context, final Uri media) {
        final ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(media, MEDIA_PROJECTION, null, null, null);
        boolean valid = true;
        try {
        if (cursor != null && cursor.moveToFirst()) {
            final String type = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
            for (int i = 0; size == 0 && i < 3; i++) {
                try {
                    Thread.sleep(1000L);
                    // The old cursor is closed before the next query so that only the latest
                    // cursor is open; the finally block closes whichever cursor is left.
                    IOUtils.safelyClose(cursor);
                    cursor = cr.query(media, MEDIA_PROJECTION, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    }
                } catch (InterruptedException e) {
                    // Setting i to 3 ends the loop on interrupt and keeps the last size that was
                    // read.
                    i = 3;
                }
            }
            IOUtils.safelyClose(cursor);
            // For example, an image row with size 0 is still valid, but a video whose size is
            // still 0 after the retries is invalid.
            valid = !isVideo(type) || size > 0;
        } else {
            valid = false;
        }
        } finally {
            IOUtils.safelyClose(cursor);
        }
        return valid;
    }

    /**
     * Queries external videos newest-first by DATE_TAKEN and builds a content Uri from the first
     * row's _ID, so it returns the most recently taken video, or null when there is none.
     * managedQuery leaves the cursor's lifecycle to the Activity, which is why the cursor is not
     * closed here.
     */
    public static Uri getLatestVideo(Activity context) {
        Uri u = null;
        String[] projection = { MediaStore.Video.Media._ID, MediaStore.Video.VideoColumns.DATE_TAKEN };
        Cursor c = context.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
        // Get the first video in the list
        if (c.moveToFirst()) {
            String image_id = c.getString(c.getColumnIndex(MediaStore.Video.Media._ID));
            u = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, image_id);
        }
        return u;
    }

    /**
     * Works like getLatestVideo but for external images; only _ID is projected because it is the
     * only column read.
     */
    public static Uri getLatestPhoto(Activity context) {
        Uri u = null;
        String projection[] = new String[] { MediaStore.Images.Media._ID };
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        Cursor c = context.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                sortOrder);
        // Get the first image in the list
        if (c.moveToFirst()) {
            String image_id = c.getString(c.getColumnIndex(MediaStore.Images.Media._ID));
            u = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image_id);
        }
        return u;
    }

    /**
     * Resolves a Uri to a filesystem path. A file Uri gives its own path, a document-provider Uri
     * on KitKat or later goes through getDataFromDocument, and any other Uri is looked up in the
     * DATA column. The result is null for a null Uri or Context, or when no path is found, and
     * errors from the document branch are logged instead of thrown.
     */
    public static String getRealPathFromURI(final Context context, final Uri uri) {
        String filePath = null;
        if (uri != null && context != null) {
            if (isFileUri(uri)) {
                filePath = uri.getPath();
            } else {
                if (AppUtils.isKitKatPlus() && DocumentsContract.isDocumentUri(context, uri)) {
                    try {
                        filePath = getDataFromDocument(context, uri);
                    } catch (Throwable throwable) {
                        L.e(TAG, "Unable to get data from document " + uri, throwable);
                    }

                } else {
                    filePath = getDataColumn(context, uri, null, null);
                }
            }
        }
        return filePath;
    }

    /**
     * Handles three document authorities and returns null for any other.
     */
    private static String getDataFromDocument(final Context context, final Uri uri) {
        String filePath = null;
        if (isExternalStorageDocument(uri)) {

            final String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form "<type>:<rest>", and split[1] is the part after the first
            // colon.
            final String[] split = docId.split(":");
            final String type = split[0];

            if ("primary".equalsIgnoreCase(type)) {
                // For example, "primary:DCIM/a.jpg" becomes the primary external storage directory
                // plus "/DCIM/a.jpg"; any volume other than primary leaves filePath null.
                filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
            }

        } else if (isDownloadsDocument(uri)) {

            final String id = DocumentsContract.getDocumentId(uri);
            // The download document id is parsed as a number and appended to the public downloads
            // content Uri; a non-numeric id throws NumberFormatException, which getRealPathFromURI
            // catches and logs.
            final Uri contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

            filePath = getDataColumn(context, contentUri, null, null);

        } else if (isMediaDocument(uri)) {

            final String docId = DocumentsContract.getDocumentId(uri);
            final String[] split = docId.split(":");
            final String type = split[0];

            Uri contentUri = null;
            Uri internalUri = null;
            // The type prefix selects the images, video or audio table; any other type leaves both
            // Uris null.
            if ("image".equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                internalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            } else if ("video".equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                internalUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            } else if ("audio".equals(type)) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                internalUri = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            }

            final String selection = "_id=?";
            final String[] selectionArgs = new String[] {
                    split[1]
            };

            // The external table is queried first, and an empty or null path falls back to the
            // internal table with the same _id.
            filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            if (StringUtils.isEmpty(filePath)) {
                filePath = getDataColumn(context, internalUri, selection, selectionArgs);
            }
        }
        return filePath;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Reads the DATA column of the first matching row, at index 0 because it is the only projected
     * column. Any Throwable from the query is logged and gives null, and the cursor is closed
     * after the try block in either case.
     */
    private static String getDataColumn(Context context, final Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Video.Media.DATA is the MediaColumns DATA column name that all MediaStore tables share,
        // so one projection serves the image, video and audio lookups.
        final String column = MediaStore.Video.Media.DATA;
        final String[] projection = {
                column
        };
        String path = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = 0;
                path = cursor.getString(index);
            }
        } catch (Throwable e) {
            L.e(TAG, "Unable to query for data " + uri, e);
        }
        IOUtils.safelyClose(cursor);
        return path;
    }

    public static File getFileFromUri(Context context, Uri uri) {
        String filePath = MediaUtils.getRealPathFromURI(context, uri);
        // Returns null when no path resolves; the File is not checked for existence.
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * Takes the intent's data Uri first and falls back to the EXTRA_STREAM parcelable that share
     * intents carry. A null intent, or an intent with neither, gives null.
     */
    public static Uri getMediaUriFrom(final Intent intent) {
        Uri uri = null;
        if (intent != null) {
            uri = intent.getData();
            if (uri == null && intent.hasExtra(Intent.EXTRA_STREAM)) {
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
        }
        return uri;
    }

    public static boolean isFileUri(Uri uri) {
        // The scheme is compared without regard to case, so "FILE" also counts.
        return uri != null && FILE_SCHEME.equalsIgnoreCase(uri.getScheme());
    }

    /**
     * Returns the DURATION of the first row, or 0 when there is no row or any exception is thrown,
     * including one from a null cursor.
     */
    public static long getVideoDuration(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Video.VideoColumns.DURATION };
            ContentResolver contentResolver = context.getContentResolver();
            cursor = MediaStore.Video.query(contentResolver, uri, projection);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // suppress
        } finally {
            IOUtils.safelyClose(cursor);
        }
        return 0L;
    }

    // Sometimes MediaStore returns a Uri with media number higher than the expected one.
    // In that case, we can check if media file really exists by testing its size (0 -> the file
    // doesn't exist)
    public static Uri fixUri(final Context mContext, final Uri media) {
        Cursor cursor = null;
        final String[] projection = {
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED
        };
        Uri uri = media;
        try {
            cursor = mContext.getContentResolver().query(media, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                final long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                // With a zero size, the id one lower is tried instead: ".../media/105" becomes
                // ".../media/104". That Uri is returned only if its DATE_ADDED differs from the
                // original's by less than 3000; otherwise the input Uri comes back unchanged.
                if (size == 0) {
                    L.d(TAG, "File has no size, maybe URI is the previous one... original date: " + date);
                    String mediaUri = media.toString();
                    final int sep = mediaUri.lastIndexOf("/");
                    // parseInt on a non-numeric last segment throws NumberFormatException; it is
                    // not caught here, so it reaches the caller after finally closes the cursor.
                    mediaUri =
                            mediaUri.substring(0, sep + 1)
                                    + (Integer.parseInt(mediaUri.substring(sep + 1, mediaUri.length())) -
                                            1);

                    final Uri previousUri = Uri.parse(mediaUri);
                    // The first cursor is closed before it is reused for the query on previousUri.
                    IOUtils.safelyClose(cursor);
                    cursor = mContext.getContentResolver().query(previousUri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        final long date2 =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                        if (Math.abs(date2 - date) < 3000) {
                            uri = previousUri;
                        }
                    }
                }
            }
        } finally {
            IOUtils.safelyClose(cursor);
        }
        return uri;
    }

    public static String buildFileName(String suffix) {
        // For example, suffix ".mp4" with currentTimeMillis() of 1234 gives "telly_1234.mp4", and
        // a null suffix adds nothing; two calls in the same millisecond give the same name.
        return "telly_" + System.currentTimeMillis() + StringUtils.emptyIfNull(suffix);
    }

    /**
     * Builds "tmp_telly_<millis><extension>" under AppConstants.MEDIA_STORE_PATH and has IOUtils
     * ensure the file exists before returning it.
     */
    public static File buildTempFile(final String extension) {
        final String tempFilename = "tmp_" + buildFileName(extension);
        final File file = new File(AppConstants.MEDIA_STORE_PATH, tempFilename);
        IOUtils.ensureFileExists(file.toString());
        return file;
    }

    /**
     * Treats the Uri's path as a local file path, so it suits file Uris; a null Uri or a missing
     * file gives null.
     */
    public static Bitmap createThumbnailFromFileUri(Uri videoUri) {
        Bitmap thumb = null;
        if (videoUri != null) {
            File file = new File(videoUri.getPath());
            if (file.exists()) {
                thumb = fileToBitmap(file);
            }
        }
        return thumb;
    }

    /**
     * Decodes through BitmapHelper at PREFERRED_AVATAR_SIZE in both dimensions; any Throwable goes
     * to ErrorUtils.pokeball and the method returns null.
     */
    public static Bitmap fileToBitmap(File file){
        FileInputStream fis = null;
        try {
            return BitmapHelper.getInstance()
                    .from(file, PREFERRED_AVATAR_SIZE, PREFERRED_AVATAR_SIZE);
        } catch (Throwable e) {
            ErrorUtils.pokeball(e);
        } finally {
            com.solrinex.api.utils.IOUtils.safelyClose(fis);
        }
        return null;
    }

    /**
     * Asks MediaStore for the MICRO_KIND thumbnail. A null thumbnail is turned into an exception
     * so that it goes through the same ErrorUtils.report path as provider errors, and the method
     * then returns null.
     */
    public static Bitmap getThumbnailFromImageUri(final Context context, final Uri uri) {
        Bitmap thumb = null;
        if (uri != null) {
            try {
                MediaStoreThumbnailProvider mediaStoreThumbnailProvider =
                        MediaStoreThumbnailProvider.newInstance(context);

                thumb = mediaStoreThumbnailProvider.getThumbnailForImage(uri, MediaStore.Images.Thumbnails.MICRO_KIND);

                if (thumb == null) {
                    throw new NullPointerException("Can't get thumb from " + uri);
                }
            } catch (Exception e) {
                ErrorUtils.report(new Exception("Unable to get thumbnail either from mediastore", e));
                thumb = null;
            }
        }
        return thumb;
    }
}
