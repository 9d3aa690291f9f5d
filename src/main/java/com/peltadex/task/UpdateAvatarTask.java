/*
 * Uploads a new avatar chosen by uri. The uri is turned into a local JPEG file and sent with
 * updateAvatar; when the server returns a new avatar url, the user is saved and the image is
 * prefetched. The local file comes from a chain of fallbacks (thumbnail, real path, content
 * stream, then gallery fetch), and each failure is reported before the next source is tried. All
 * temporary files come from getTempFile, which keeps only the newest one in mTemporaryFile, and
 * the task deletes that file once the upload ends.
 */
package com.peltadex.task;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.peltadex.api.helper.UsersHelper;
import com.peltadex.error.ErrorReporter;
import com.peltadex.error.ErrorReporterFactory;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.MediaUtils;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;

public class UpdateAvatarTask extends ApiGroundyTask {

    private static final String TAG = UpdateAvatarTask.class.getSimpleName();

    /**
     * Holds the single temporary file currently in use; getTempFile replaces it and
     * deleteTemporaryFile removes it from disk.
     */
    private File mTemporaryFile;

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        String stringAvatarUri = getStringArg("avatar");

        TaskResult result;

        if (StringUtils.isEmpty(stringAvatarUri)) {
            result = failed();
        } else {
            // Null here means every source failed, and the task fails without calling the server.
            File avatarFile = getThumbnailFile(Uri.parse(stringAvatarUri));

            if (avatarFile == null) {
                result = failed();
            } else {
                // Read before the upload so the returned url can be compared against the previous
                // one.
                String currentAvatarUrl = UsersHelper.obtainCurrentComplex(getContext()).getAvatarUrl();
                Session updatedSession;
                try {
                    updatedSession = api.updateAvatar(avatarFile);
                } catch (ApiException e) {
                    // The upload file is removed before rethrowing, so an API error does not leave
                    // it on disk.
                    deleteTemporaryFile();
                    throw e;
                }

                if (updatedSession == null || updatedSession.getUser() == null) {
                    deleteTemporaryFile();
                    result = failed();
                } else {
                    User user = updatedSession.getUser();
                    String resultAvatarUrl = user.getAvatarUrl();
                    // Success needs a non-empty url that differs, ignoring case, from the old one.
                    // If the server echoes the old url, the result is failed and no user is saved,
                    // yet the url is still added to the result.
                    boolean success = !StringUtils.isEmpty(resultAvatarUrl)
                            && !resultAvatarUrl.equalsIgnoreCase(currentAvatarUrl);
                    if (success) {
                        UsersHelper.saveCurrent(getContext(), user);
                        BitmapHelper.getInstance().prefetch(Arrays.asList(resultAvatarUrl), false);
                    }

                    // deleteTemporaryFile returns false both when the file is already gone and
                    // when deletion fails, and either case is reported.
                    if (!deleteTemporaryFile()) {
                        String errorMsg = "Could not delete temporary file " + mTemporaryFile;
                        ErrorUtils.report(errorMsg);
                        L.e(TAG, errorMsg);
                    }

                    result = boolToResult(success).add("avatar", resultAvatarUrl);
                }
            }
        }
        return result;
    }

    /**
     * Runs only after the thumbnail file is missing. Each fallback runs when the previous one
     * gives no existing file, and reportInvalidFile sends a report for each failing step under its
     * tag. Returns null when all four steps fail.
     */
    private File doFindImageFile(File avatarFile, Uri givenAvatarUri) {
        // Use thumbnail path if exists
        if (reportInvalidFile(avatarFile, givenAvatarUri, "thumbnail")) {
            // If thumbnail fails, use full image
            avatarFile = getImageByPathFromUri(givenAvatarUri);
            if (reportInvalidFile(avatarFile, givenAvatarUri, "imagePath")) {
                avatarFile = getImageByInputFromUri(givenAvatarUri);
                if (reportInvalidFile(avatarFile, givenAvatarUri, "inputStream")) {

                    avatarFile = getImageFromPicasa(givenAvatarUri);
                    if (reportInvalidFile(avatarFile, givenAvatarUri, "picasaFetch")) {
                        avatarFile = null;
                    }
                }
            }
        }
        return avatarFile;
    }

    private File getThumbnailFile(Uri imageUrl) {
        File avatarFile = getThumbnailPath(imageUrl);

        // A thumbnail failure here covers a null uri, no thumbnail bitmap and a failed save.
        if (!IOUtils.exists(avatarFile)) {
            avatarFile = doFindImageFile(avatarFile, imageUrl);
        }

        // Every file found is decoded and re-saved as a JPEG in a fresh temporary file.
        // getTempFile deletes the previous temporary, so an earlier thumbnail or stream copy is
        // gone once this returns, while a file found by its real path is left untouched.
        if (IOUtils.exists(avatarFile)) {
            Bitmap bitmap = MediaUtils.fileToBitmap(avatarFile);
            avatarFile = saveAvatarThumbnail(bitmap);
        }
        return avatarFile;
    }

    private File getThumbnailPath(Uri avatarUri) {
        File file = null;
        if (avatarUri != null) {
            // The media store thumbnail is tried first, then one built from the file uri.
            Bitmap thumbnail = MediaUtils.getThumbnailFromImageUri(getContext(), avatarUri);
            if (thumbnail == null) {
                thumbnail = MediaUtils.createThumbnailFromFileUri(avatarUri);
            }

            if (thumbnail != null) {
                file = saveAvatarThumbnail(thumbnail);
            }
        }
        return file;
    }

    /**
     * Tries to load the image from the real file path behind the uri.
     */
    private File getImageByPathFromUri(Uri avatarUri) {
        String avatarPath = MediaUtils.getRealPathFromURI(getContext(), avatarUri);

        if (avatarPath != null) {
            File file = new File(avatarPath);
            if (IOUtils.exists(file)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Pulls from the inputStream, copies it to a temp file and returns it.
     */
    private File getImageByInputFromUri(Uri avatarUri) {
        InputStream inputStream = null;
        OutputStream output = null;
        try {
            inputStream = getContext().getContentResolver().openInputStream(avatarUri);
            if (inputStream != null) {
                File tempFile = getTempFile();
                output = new FileOutputStream(tempFile);
                com.solrinex.api.utils.IOUtils.copy(inputStream, output);
                if (IOUtils.exists(tempFile)) {
                    return tempFile;
                }
                L.e(TAG, "Copied file does not exist");
            }
        } catch (Throwable t) {
            ErrorUtils.pokeball(new RuntimeException("Exception reading from input stream"));
        } finally {
            com.solrinex.api.utils.IOUtils.safelyClose(inputStream);
            com.solrinex.api.utils.IOUtils.safelyClose(output);
        }

        return null;
    }

    private boolean reportInvalidFile(File avatarFile, Uri avatarUri, String tag) {
        // Returns true when the file is not usable, so callers read it as a signal to try the next
        // source; the uri and the step tag are attached to the report.
        boolean invalid = !IOUtils.exists(avatarFile);
        if (invalid) {
            ErrorReporter reporter = ErrorReporterFactory.getInstance();
            reporter.putCustomData("uri", avatarUri.toString());
            reporter.putCustomData("tag", tag);
            reporter.handleException(new IllegalStateException("Unable to get image for avatar"));
            L.e(TAG, "Reported invalid file " + tag + ":" + avatarUri);
        }
        return invalid;
    }

    private File saveAvatarThumbnail(Bitmap thumbnail) {
        FileOutputStream out = null;
        File file = null;
        try {
            file = getTempFile();
            out = new FileOutputStream(file);
            // Quality 100 keeps the JPEG as close to the bitmap as possible; the bitmap is
            // recycled after compressing, so callers must not use it again.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, out);
            thumbnail.recycle();
        } catch (Exception e) {
            L.e(TAG, "Exception saving thumbnail", e);
            // Any failure returns null, but the temporary file may already exist and stays
            // recorded in mTemporaryFile.
            file = null;
        } finally {
            com.solrinex.api.utils.IOUtils.safelyClose(out);
        }
        return file;
    }

    public File getTempFile() {
        // Each call deletes the previous temporary file before building a new one, so a file
        // returned earlier becomes invalid once this is called again.
        if (mTemporaryFile == null) {
            mTemporaryFile = MediaUtils.buildTempFile(".jpg");
        } else {
            deleteTemporaryFile();
            mTemporaryFile = MediaUtils.buildTempFile(".jpg");
        }

        return mTemporaryFile;
    }

    private boolean deleteTemporaryFile() {
        return IOUtils.exists(mTemporaryFile) && mTemporaryFile.delete();
    }

    // Fetches images served by the gallery / Picasa content providers.
    private File getImageFromPicasa(Uri selectedImage) {
        File file = null;
        String[] filePathColumn = {MediaStore.Images.Media.DISPLAY_NAME};
        ContentResolver cr = getContext().getContentResolver();
        Cursor cursor = cr.query(selectedImage, filePathColumn, null, null, null);
        String uriString = selectedImage.toString();

        // The old gallery provider authority is rewritten to the newer gallery authority before
        // fetching; the cursor was already queried with the original uri.
        if (uriString.startsWith("content://com.android.gallery3d.provider")) {
            // Map the old gallery provider to the Google gallery provider
            String newUri = uriString.replace("com.android.gallery3d", "com.google.android.gallery3d");
            selectedImage = Uri.parse(newUri);
            uriString = newUri;
        }

        // When there is a row and a display name column, only gallery uris are fetched. When there
        // is no cursor or no row, any non-empty uri is fetched directly.
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            if (uriString.startsWith("content://com.google.android.gallery3d") && (columnIndex != -1)) {
                file = getBitmapFromPicasa(selectedImage);
            }
        } else if (selectedImage != null && uriString.length() > 0) {
            file = getBitmapFromPicasa(selectedImage);
        }
        if (cursor != null) {
            cursor.close();
        }
        return file;
    }

    private File getBitmapFromPicasa(Uri url) {
        InputStream is = null;
        OutputStream os = null;
        File output = getTempFile();

        try {
            String uriString = url.toString();
            // Gallery uris go through the content resolver; anything else is opened as a URL
            // stream, so a plain http uri is downloaded.
            if (uriString.startsWith("content://com.google.android.gallery3d")) {
                // content provider
                ContentResolver cr = getContext().getContentResolver();
                is = cr.openInputStream(url);
            } else {
                // plain url
                is = new URL(uriString).openStream();
            }
            os = new FileOutputStream(output);
            com.solrinex.api.utils.IOUtils.copy(is, os);
            os.close();

            return output;
        } catch (Throwable t) {
            ErrorUtils.pokeball(t);
        } finally {
            com.solrinex.api.utils.IOUtils.safelyClose(is);
            com.solrinex.api.utils.IOUtils.safelyClose(os);
        }

        return null;
    }
}
