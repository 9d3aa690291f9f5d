/*
 * Builds image URLs for premium content. poster and background pass the content's URL through
 * cdnUrl, which turns a non-empty URL that is not on imgix into an asset redirect URL built from
 * the file name and a type tag; imgix URLs and empty values are returned as given.
 * thumbOrBackground prefers an episode thumbnail and otherwise falls back to background. ensureUrl
 * completes protocol-relative URLs with "http:", and blur and fixGraphUrl rewrite single URLs.
 */
package com.peltadex.utils;

import com.peltadex.activity.controller.PlaybackHelper;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

public class ImageCdn {
    private static final String BASE_URL = "http://assets.vidapp.example/v3/assetredirect.php?s=s3&a=";
    private static final String BACKGROUND_TYPE = "cat_background";
    private static final String POSTER_TYPE = "cat_poster";

    private static final String BLUR_URL = "http://assets.vidapp.example/blur_thumb.php?thumb=";

    public static final String CDN_BASE_URL = "http://assets.vidapp.example/";

    private static final String IMGIX_SUBDOMAIN = "vidapp.imgix";

    private static final int POSTER = 0;
    private static final int BACKGROUND = 1;

    /**
     * If StringUtils.fileName yields nothing usable, the result is null. Otherwise the file name
     * goes into the a= parameter and the type tag follows "&type="; a type other than POSTER or
     * BACKGROUND leaves the tag empty.
     */
    private static String cdnUrl(String original, int type) {
        if(!StringUtils.isEmpty(original) && !isImgix(original)) {
            String imageId = StringUtils.fileName(original);
            if(StringUtils.isEmpty(imageId)) {
                original = null;
            } else {
                StringBuilder stringBuilder = new StringBuilder(BASE_URL)
                        .append(imageId)
                        .append("&type=");

                switch(type) {
                    case POSTER: stringBuilder.append(POSTER_TYPE); break;
                    case BACKGROUND: stringBuilder.append(BACKGROUND_TYPE); break;
                }
                original = stringBuilder.toString();
            }
        }
        return original;
    }

    public static String ensureUrl(String pseudoUrl) {
        if(pseudoUrl != null && pseudoUrl.startsWith("//")) {
            return "http:" + pseudoUrl;
        }
        return pseudoUrl;
    }

    public static String thumbOrBackground(PremiumContent premiumContent, Post premiumPost) {
        // Movies and calls with no post always use the content background, even when a thumbnail
        // exists.
        if(premiumPost == null || PlaybackHelper.isMovie(premiumContent)) {
            return background(premiumContent);
        }

        // The thumbnail is used only when both episode and season are positive and the thumb is
        // non-empty; otherwise the background is used.
        return (premiumPost.getEpisode() > 0 && premiumPost.getSeason() > 0 && !StringUtils.isEmpty(premiumPost.getThumb())) ?
                ensureUrl(premiumPost.getThumb()) : background(premiumContent);
    }

    public static String poster(PremiumContent premiumContent) {
        return premiumContent == null ? null : cdnUrl(premiumContent.getPosterUrl(), POSTER);
    }

    public static String background(PremiumContent premiumContent) {
        return premiumContent == null ? null : cdnUrl(premiumContent.getBackgroundUrl(), BACKGROUND);
    }

    public static String blur(String imageUrl) {
        // The image URL is completed by ensureUrl before being appended to the blur endpoint.
        return BLUR_URL + ensureUrl(imageUrl);
    }

    /**
     * Rewrites plain HTTP Facebook Graph URLs to HTTPS.
     */
    public static String fixGraphUrl(String url) {
        if (url != null && url.startsWith("http://graph.facebook.com")) {
            // Insert 's' after 'http'
            url = new StringBuilder(url).insert(4, "s").toString();
        }
        return url;
    }

    public static boolean isImgix(final String url) {
        // The url must be non-null; cdnUrl calls this only after its emptiness check.
        return url.contains(IMGIX_SUBDOMAIN);
    }
}
