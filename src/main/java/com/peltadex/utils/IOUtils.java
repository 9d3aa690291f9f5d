/*
 * File and preferences helpers that log failures through L and return a result instead of
 * throwing, except copyDirectory, which passes IOException on. Copy and delete walk a tree
 * recursively, copying parents before children and deleting children before parents.
 */
package com.peltadex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IOUtils {

    private static final String TAG = "telly:IOUtils";

    /**
     * Commits the editor, logging under the given name when it fails.
     */
    public static boolean commit(SharedPreferences.Editor editor, String what) {
        final boolean committed = editor.commit();
        if (!committed) {
            L.e(TAG, "Unable to commit " + what);
        }
        return committed;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean ensureFileExists(String path) {
        final File file = new File(path);
        try {
            // The mkdirs result is not checked; if the folders cannot be made, createNewFile fails
            // and the method answers false either way.
            file.getParentFile().mkdirs();
            // An existing file counts as success and is left untouched; createNewFile is reached
            // only when the file is absent.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            L.e(TAG, "Unable to create " + path, e);
            return false;
        }
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    public static void copyDirectory(File source, File target) throws IOException {
        if (source.isDirectory()) {
            target.mkdirs();
            for (String child : source.list()) {
                copyDirectory(new File(source, child), new File(target, child));
            }
        } else {
            // The input opens first, so if opening the output throws, the input is closed before
            // rethrowing; after copying, both streams are closed even when the copy throws.
            FileInputStream in = new FileInputStream(source);
            FileOutputStream out;
            try {
                out = new FileOutputStream(target);
            } catch (IOException e) {
                com.solrinex.api.utils.IOUtils.safelyClose(in);
                throw e;
            }
            try {
                com.solrinex.api.utils.IOUtils.copy(in, out);
            } finally {
                com.solrinex.api.utils.IOUtils.safelyClose(in);
                com.solrinex.api.utils.IOUtils.safelyClose(out);
            }
        }
    }

    public static boolean deleteDirectory(File directory) {
        // listFiles gives null for a plain file, so a file goes straight to delete(); children go
        // first because File.delete removes only empty directories, and the result is that of the
        // top entry alone.
        final File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return directory.delete();
    }

    /**
     * Accepts null so callers can close in a finally block even when no cursor was produced.
     */
    public static void safelyClose(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
