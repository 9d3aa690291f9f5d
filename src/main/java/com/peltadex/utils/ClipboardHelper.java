package com.peltadex.utils;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.text.ClipboardManager;

/**
 * Help clients copy links by hiding the copy link details behind this helper
 */
public class ClipboardHelper {

    /**
     * Copy the uri to the clipboard
     *
     * @param clipBoardLabeling Meaningful label for the clipboard
     * @param toCopy            Uri to be copied
     */
    public static void copy(Context context, CharSequence clipBoardLabeling, Uri toCopy) {
        // A null context copies nothing.
        if (context != null) {
            // The text clipboard is tried first on every API level. Only an exception there leads
            // to the clip-based one, and only on API 11 and up.
            Clipboard clipboard = new FroyoAndFriendsClipboard();
            try {
                clipboard.copyLink(context, clipBoardLabeling, toCopy);
            } catch (Exception e) {
                //try to fall back to Honeycomb impl
                if (AppUtils.isHoneycombPlus()) {
                    clipboard = new HoneycombPlusClipboard();
                    // An exception from this second attempt is not caught and reaches the caller.
                    clipboard.copyLink(context, clipBoardLabeling, toCopy);
                }
            }
        }
    }

    /**
     * Hides the API level dependent clipboard implementations
     */
    private interface Clipboard {

        /**
         * Save the given uri back to the clipboard
         */
        public void copyLink(Context context, CharSequence clipBoardLabeling, Uri toCopy);
    }

    /** Wrap code depending on API level 8 (FROYO) */
    private static class FroyoAndFriendsClipboard implements Clipboard {

        @TargetApi(8)
        @Override
        public void copyLink(Context context, CharSequence clipBoardLabeling, Uri toCopy) {
            android.text.ClipboardManager cm = (android.text.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Stores the uri as plain text. The label is not used on this path.
            cm.setText(toCopy.toString());
        }
    }

    /** Wrap code depending on API level 11 (HONEYCOMB) */
    private static class HoneycombPlusClipboard implements Clipboard {

        @TargetApi(11)
        @Override
        public void copyLink(Context context, CharSequence clipBoardLabeling, Uri toCopy) {
            android.content.ClipboardManager cm = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only this path uses the label, attaching it to the uri as clip data.
            ClipData tellyLink = ClipData.newUri(context
                    .getContentResolver(), clipBoardLabeling, toCopy);
            cm.setPrimaryClip(tellyLink);
        }
    }

}
