/*
 * Holds fixed app-wide values: the social-login permissions and scope string, the folder for saved
 * pictures, and the client and Twitter names.
 */
package com.peltadex;

import android.os.Environment;

import java.io.File;

public class AppConstants {

    public static final String[] DEFAULT_FACEBOOK_READ_PERMISSIONS = {"public_profile", "email", "user_friends"};
    public static final String[] DEFAULT_FACEBOOK_PUBLISH_PERMISSIONS = {"publish_actions"};
    public static final String DEFAULT_GOOGLE_SCOPES_SERVER_STR =
            "oauth2:server:client_id:YOUR_GOOGLE_SERVER_CLIENT_ID:api_scope:https://www.googleapis.com/auth/plus.login";
    /**
     * Computed once, when the class loads, from the external storage root at that moment. It is
     * only a path string; nothing here creates the folder.
     */
    public static final String MEDIA_STORE_PATH =
            new File(Environment.getExternalStorageDirectory(), "Pictures/Telly").getPath();

    public static String getClientName() {
        return "Telly for Android";
    }

    public static String getTwitterAccountToFollow() {
        return "telly";
    }
}
