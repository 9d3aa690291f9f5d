/*
 * Shows a long or short toast. The int is passed to Toast.makeText as a resource id, so it must
 * name a string resource.
 */
package com.peltadex;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void showLong(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
