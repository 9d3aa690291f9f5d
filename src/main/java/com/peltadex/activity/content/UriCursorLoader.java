/*
 * Cursor loader that can also reload when an extra URI changes. It registers its own force-load
 * observer on the context's content resolver, and callers pair each registration with an
 * unregister call.
 */
package com.peltadex.activity.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

public class UriCursorLoader extends CursorLoader {

    /**
     * One observer per loader, so unregistering it drops every URI registered through this loader
     * at once.
     */
    private final Loader<Cursor>.ForceLoadContentObserver mUriObserver = new ForceLoadContentObserver();

    public UriCursorLoader(Context context) {
        super(context);
    }

    public UriCursorLoader(Context context, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    public void registerUriContentObserver(Uri uri) {
        if (uri != null) {
            // Passing true also reports changes to descendant URIs, so a change under uri/child
            // forces a reload as well.
            getContext().getContentResolver().registerContentObserver(uri, true, mUriObserver);
        }
    }

    public void unregisterUriContentObserver() {
        getContext().getContentResolver().unregisterContentObserver(mUriObserver);
    }
}
