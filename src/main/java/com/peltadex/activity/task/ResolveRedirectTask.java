/*
 * Follows a URL's redirect chain in the background, sending HEAD requests one hop at a time, and
 * returns the last URL reached. resolveRedirect recurses on each Location header. doInBackground
 * turns failures into a result: an I/O error yields the URL that was passed in, and a 404 anywhere
 * in the chain yields DELETED_FLAG. Request headers are built from the Values fetched once in the
 * constructor.
 */
package com.peltadex.activity.task;

import android.content.Context;

import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.Values;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A task that resolves a possible redirect from the given URL
 */
public class ResolveRedirectTask extends AsyncTaskWithListener<String, Void, String> {
    /**
     * Returned in place of a URL when any hop answers 404.
     */
    public static final String DELETED_FLAG = "deleted";
    private static final String TAG = "telly:RedirectResolver";
    private static final String HEAD = "HEAD";
    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String HEADER_REFERER = "Referer";
    private static final String DEFAULT_REFERER = "http://referer.example/";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final int HTTP_NOT_FOUND = 404;
    private static final String ACCEPT_GZIP = "gzip";
    private static final String HEADER_CONNECTION = "Connection";
    private static final String CONNECTION_CLOSE = "close";
    private static final int TIMEOUT_MS = 10000;
    /**
     * Calls at depth 0 through 7 send a request, so seven redirects are followed; an eighth
     * Location makes the next call throw.
     */
    private static final int MAX_REDIRECTS = 7;
    private Values mValues;

    public ResolveRedirectTask(Context context) {
        mValues = SolrinexApiHelper.getDefaultValues(context);
    }

    private String resolveRedirect(String url, int redirects) throws IOException {
        if (redirects > MAX_REDIRECTS) {
            throw new IOException("Too many redirects for " + url);
        }
        // A cancelled task stops at the current hop and returns that hop's URL instead of
        // throwing.
        if (isCancelled()) {
            return url;
        }

        String redirect = null;

        // System properties are process-wide, so this turns off HTTP keep-alive for every later
        // connection in the app, not only this one.
        System.setProperty("http.keepAlive", "false");

        URL urlInfo = new URL(url);
        HttpURLConnection con = (HttpURLConnection) urlInfo.openConnection();

        //Force a HEAD request so we don't actually get a response body
        con.setRequestMethod(HEAD);

        //Be a good citizen
        con.setDoOutput(false);
        con.setConnectTimeout(TIMEOUT_MS);
        con.setReadTimeout(TIMEOUT_MS);
        con.setUseCaches(false);
        // Redirects are followed by hand so every hop gets the same headers and goes through the
        // depth check.
        con.setInstanceFollowRedirects(false);
        con.setAllowUserInteraction(false);
        addRequestProperies(con);

        int code = 0;
        // Any failure while reading the status, including a timeout after TIMEOUT_MS, is logged
        // and reported, and the current hop's URL is returned.
        try {
            code = con.getResponseCode();
        } catch (Exception e) {
            L.e(TAG, "Unable to get code for " + url, e);
            ErrorUtils.report(e, "given", url);
            return url;
        } finally {
            safelyDisconnect(con);
        }

        // This unchecked exception passes up through every recursion level to doInBackground,
        // where it becomes DELETED_FLAG.
        if (code == HTTP_NOT_FOUND) {
            throw new VideoNotFoundException("Video was deleted");
        }

        // Every non-200 status is treated as a possible redirect, not only 3xx; e.g. a 500 with no
        // Location ends the chain and returns the current URL.
        if (code != HttpURLConnection.HTTP_OK) {
            String location = con.getHeaderField("Location");
            safelyDisconnect(con);
            if (StringUtils.isEmpty(location)) {
                L.e(TAG, "No Location redirect found for URL " + urlInfo + " with " + redirects +
                        " redirects with code " + code);
                return url;
            }

            redirect = resolveRedirect(location, redirects + 1);
            return redirect;
        }

        safelyDisconnect(con);
        return url;
    }

    @Override
    protected String doInBackground(String... params) {
        // With no URL given, the result is null.
        if (params == null || params.length < 1)
            return null;

        String parentUrl = params[0];
        String url = parentUrl;

        try {
            url = resolveRedirect(parentUrl, 0);
        } catch (IOException e) {
            L.e(TAG, "Unable to resolve " + parentUrl, e);
            ErrorUtils.report(e, "given", parentUrl);
        } catch (VideoNotFoundException e) {
            L.e(TAG, "Resolved to deleted video " + parentUrl, e);
            url = DELETED_FLAG;
        }

        // The check uses contains, so any result that includes that text is reported, not only the
        // flag itself.
        if (url != null && url.contains(DELETED_FLAG)) {
            ErrorUtils.report(new IllegalStateException("Video was deleted"), "given", parentUrl);
        }

        return url;
    }

    /**
     * User-Agent is the device OS and the client name joined by a space; the Client-* headers send
     * the same Values fields as text.
     */
    private void addRequestProperies(HttpURLConnection request) {
        request.setRequestProperty(HEADER_CONNECTION, CONNECTION_CLOSE);
        request.setRequestProperty(HEADER_ACCEPT_ENCODING, ACCEPT_GZIP);
        request.setRequestProperty(HEADER_USER_AGENT, mValues.getDeviceOS() + " " + mValues.getClient());
        request.setRequestProperty(HEADER_REFERER, DEFAULT_REFERER);
        request.setRequestProperty("Client", mValues.getClient());
        request.setRequestProperty("Client-Build-Number", String.valueOf(mValues.getBuildNumber()));
        request.setRequestProperty("Client-Device-Model", String.valueOf(mValues.getDeviceModel()));
        request.setRequestProperty("Client-Device-OS", String.valueOf(mValues.getDeviceOS()));
        request.setRequestProperty("Client-Release-Name", String.valueOf(mValues.getReleaseName()));
        request.setRequestProperty("Client-Release-Version", String.valueOf(mValues.getReleaseVersion()));
    }

    private static void safelyDisconnect(HttpURLConnection con) {
        //Make sure we disconnect
        try {
            con.disconnect();
        } catch (Exception e) {
            L.e(TAG, "Unable to disconnect from " + con, e);
        }
    }

    private static class VideoNotFoundException extends IllegalStateException {
        public VideoNotFoundException(String msg) {
            super(msg);
        }
    }
}
