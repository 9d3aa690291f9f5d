/*
 * Rewrites Picasso requests for URIs that ImageCdn.isImgix accepts, moving crop and size into
 * query parameters and clearing the matching local steps, so Picasso does not repeat what the
 * server already did. Resource-id requests and other URIs pass through unchanged. One shared
 * instance is exposed, since the constructor is private.
 */
package com.peltadex.wasp;

import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.L;

public class ImgixRequestTransformer implements Picasso.RequestTransformer {

    public static final ImgixRequestTransformer INSTANCE = new ImgixRequestTransformer();

    private ImgixRequestTransformer() { }

    @Override
    public Request transformRequest(Request request) {
        // A resourceId of 0 marks a URI-based request.
        if (request.resourceId == 0) {
            final String uriStr = request.uri.toString();
            if (ImageCdn.isImgix(uriStr)) {
                final Request.Builder requestBuilder = request.buildUpon();

                final StringBuilder uriBuilder = new StringBuilder(uriStr);
                // Chooses the separator, so a URI ending in a.jpg gains "?auto=…" while one that
                // already has a query gains "&auto=…".
                if (uriStr.contains("?")) {
                    uriBuilder.append("&");
                } else {
                    uriBuilder.append("?");
                }
                uriBuilder.append("auto=enhance&vib=10&sharp=10&q=80");

                // centerCrop takes precedence, so at most one fit mode is written. For example, a
                // center-crop request resized to 300×200 ends with
                // "q=80&crop=faces&fit=crop&w=300&h=200".
                if (request.centerCrop) {
                    uriBuilder.append("&crop=faces&fit=crop");
                    requestBuilder.clearCenterCrop();
                } else if (request.centerInside) {
                    uriBuilder.append("&crop=faces&fit=clip");
                    requestBuilder.clearCenterInside();
                }

                // After clearResize the dimensions exist only in the URL, and Picasso no longer
                // resizes locally.
                if (request.hasSize()) {
                    uriBuilder.append("&w=").append(request.targetWidth).append("&h=").append(request.targetHeight);
                    requestBuilder.clearResize();
                }

                final String newUriStr = uriBuilder.toString();

                final Uri newUri = Uri.parse(newUriStr);

                requestBuilder.setUri(newUri);

                if (AppUtils.IN_DEVELOPMENT) {
                    L.d("telly:imgix", "Transformed " + uriStr + " to " + newUriStr);
                }
                request = requestBuilder.build();
            }
        }
        return request;
    }
}
