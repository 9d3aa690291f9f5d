package com.peltadex.activity.controller;

import android.content.Context;
import android.net.Uri;

import com.peltadex.activity.Navigation;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.StringUtils;

public class TellySchemeController {
    private Context mContext;

    public static final String TELLY_SCHEME = "telly";
    private static final String TELLY_SCHEME_WITH_SEPARATOR = TELLY_SCHEME + "://";
    public static final String TELLY_HOST = TELLY_SCHEME;
    public static final String SOLRINEX_HOST = "solrinex";


    public TellySchemeController(Context context) {
        mContext = context;
    }

    public boolean handle(String uri) {
        return uri != null && uri.startsWith(TELLY_SCHEME_WITH_SEPARATOR) && handle(Uri.parse(uri));
    }

    /**
     * Handle the provided Uri if it uses the telly scheme. First it will analyze the data of the Uri, and
     * will start the appropiate
     * activity.
     * 
     * @param uri The uri to handle. If it's null or it is not from telly it will do nothing
     * @return True if the Scheme Uri was handle, false otherwise
     */
    public boolean handle(Uri uri) {
        boolean handled = false;

        //We only want uris that belong to 'telly' scheme
        if (uri == null
                || !TELLY_SCHEME.equalsIgnoreCase(uri.getScheme())) {
            return handled;
        }

        final String action = uri.getHost();

        if ("open-entity".equalsIgnoreCase(action)
                || "open-profile".equalsIgnoreCase(action)) { //$NON-NLS-1$ 
            String vanity = uri.getQueryParameter("vanity_url"); //$NON-NLS-1$
            // vanity_url takes precedence. user_vanity_url is used only when vanity_url is missing
            // or empty.
            if (StringUtils.isEmpty(vanity)) {
                vanity = uri.getQueryParameter("user_vanity_url");//$NON-NLS-1$
            }
            // The title is already decoded by getQueryParameter.
            String title = uri.getQueryParameter("title"); //$NON-NLS-1$

            handled = openProfile(vanity, title);
        } else if ("open-video".equalsIgnoreCase(action)) { //$NON-NLS-1$
            String guid = uri.getQueryParameter("guid");//$NON-NLS-1$
            handled = openSingleVideo(guid);
        }

        // Unknown actions are left unhandled and return false.
        return handled;
    }

    private boolean openSingleVideo(String guid) {
        return Navigation.startSinglePost(mContext, guid);
    }

    private boolean openProfile(String vanity, String title) {
        Events.OpenProfile openModel = new Events.OpenProfile(
                null, vanity, title);
        return Navigation.startProfile(mContext, openModel);
    }

}
