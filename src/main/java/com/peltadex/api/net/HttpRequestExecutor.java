/*
 * Turns a Request into an HTTP call through HttpRequest and wraps the status code and body stream
 * in a Response. execute is final, so its order of steps is fixed; subclasses change only how the
 * underlying request object is built, through onCreateHttpRequest. A lazily created shared
 * instance is available from getInstance. Only GET, POST and HEAD are accepted, and any other
 * method fails before a request object is created.
 */
package com.peltadex.api.net;

import com.github.kevinsawicki.http.HttpRequest;
import com.peltadex.utils.CollectionUtils;
import com.solrinex.api.net.Request;
import com.solrinex.api.net.RequestExecutor;
import com.solrinex.api.net.RequestMethod;
import com.solrinex.api.net.Response;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 *
 *         A HttpRequestExecutor implementation that uses HttpURLConnection through {@link HttpRequest}. Handles GET, POST and
 *         HEAD requests.
 */
public class HttpRequestExecutor implements RequestExecutor {

    protected static final String HEADER_ENCODING = "Accept-Encoding";

    private static HttpRequestExecutor sInstance;

    /**
     * Creates the shared executor on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static HttpRequestExecutor getInstance() {
        if (null == sInstance) {
            synchronized (HttpRequestExecutor.class) {
                if (null == sInstance) {
                    sInstance = new HttpRequestExecutor();
                }
            }
        }

        return sInstance;
    }

    @Override
    public final Response execute(Request requestBean) throws Exception {
        if (null == requestBean) {
            throw new IllegalArgumentException("Invalid request!");
        }

        HttpRequest request = null;
        try {
            String url = requestBean.getUrl();
            String method = toRequestString(requestBean.getMethod());
            request = onCreateHttpRequest(url, method);

            int timeout = requestBean.timeout();
            request.connectTimeout(timeout);
            request.readTimeout(timeout);

            final Map<String, String> headers = requestBean.headers();
            request.headers(headers);

            // Gzip is requested and unpacked on read only when the caller has not set its own
            // Accept-Encoding, so a value the caller supplies is left as is.
            if (!headers.containsKey(HEADER_ENCODING)) {
                request.acceptGzipEncoding().uncompress(true);
            }

            if (requestBean.getMethod() == RequestMethod.POST) {
                Map<String, File> files = requestBean.files();
                Map<String, String> params = requestBean.params();
                // POST bodies without files are sent form-encoded. Once any file is present, every
                // param and every file goes into a multipart body instead.
                if (CollectionUtils.empty(files)) {
                    request.form(params);
                } else {
                    for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                        request.part(paramEntry.getKey(), paramEntry.getValue());
                    }
                    for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                        // The map key is used as both the part name and the uploaded filename.
                        request.part(fileEntry.getKey(), fileEntry.getKey(), fileEntry.getValue());
                    }
                }
            }

            final boolean loadRaw = !requestBean.prefersRaw();

            InputStream resultStream;

            if (loadRaw) {
                resultStream = request.buffer();
            } else {
                resultStream = request.stream();
            }

            // The third argument tells Response whether the body came through buffer() or through
            // the bare stream().
            final Response result = new Response(request.code(), resultStream, loadRaw);

            if (requestBean.requiresHeaders()) {
                result.headers(request.headers());
            }

            return result;

        } catch (Exception ex) {
            // On any failure the connection is dropped and the original exception is rethrown.
            // Errors from disconnect itself, including the case where request was never created,
            // are swallowed so they cannot replace the original exception.
            try {
                request.disconnect();
            } catch (Exception e) {
            }
            throw ex;
        }
    }

    protected HttpRequest onCreateHttpRequest(String url, String method) {
        return new HttpRequest(url, method);
    }

    /**
     * A null method fails inside the switch with a NullPointerException rather than the
     * IllegalArgumentException below.
     */
    protected static String toRequestString(RequestMethod method) {
        String requestString;

        switch (method) {
            case GET:
                requestString = HttpRequest.METHOD_GET;
                break;
            case POST:
                requestString = HttpRequest.METHOD_POST;
                break;
            case HEAD:
                requestString = HttpRequest.METHOD_HEAD;
                break;
            default:
                throw new IllegalArgumentException("Unknown or unsupported method " + method);
        }

        return requestString;
    }
}
