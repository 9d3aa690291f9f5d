package com.solrinex.api.net;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.internal.http.HttpMethod;
import com.squareup.okhttp.internal.http.OkHeaders;
import com.solrinex.api.net.okhttp.LoggingInterceptor;
import com.solrinex.api.utils.CheckUtils;
import com.solrinex.api.utils.Logger;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * OkHttp executor. A single OkHttpClient serves every request, and each call writes its timeouts
 * onto that shared client before running.
 */
public class OkHttpClientExecutor implements RequestExecutor {

    /**
     * Assigned in the private constructor, so this stays null until instance() has run once.
     */
    private static OkHttpClient okHttpClient;
    private static LoggingInterceptor sLoggingInterceptor;
    private static volatile OkHttpClientExecutor singleton = null;

    private OkHttpClientExecutor() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The second check inside the class lock stops two racing first calls from both constructing
     * and replacing okHttpClient.
     */
    public static OkHttpClientExecutor instance() {
        if (singleton == null) {
            synchronized (OkHttpClientExecutor.class) {
                if (singleton == null) {
                    singleton = new OkHttpClientExecutor();
                }
            }
        }
        return singleton;
    }

    private static void ensureSingleLoggerAdded(final OkHttpClient client) {
        // synchronize on the client to avoid adding two loggers somehow
        synchronized (client) {
            if (sLoggingInterceptor == null) { // init the LoggingInterceptor if it was not created yet
                sLoggingInterceptor = new LoggingInterceptor();
            }

            // add the logger only once, to avoid double logging entries
            List<Interceptor> interceptors = client.interceptors();
            // contains matches the one static interceptor, so repeated debug calls add it only
            // once.
            if (!interceptors.contains(sLoggingInterceptor)) {
                interceptors.add(sLoggingInterceptor);
            }
        }
    }

    private static void validateRequestMethod(final RequestMethod method) {
        switch (method) {
            case GET:
            case POST:
            case HEAD:
                break; // do nothing here
            default: // unknown or unsupported
                throw new UnsupportedOperationException("Unknown or unsupported method " + method);
        }
    }

    private static void addHeadersToRequestBuilder(final Request.Builder builder,
                                                   final Map<String, String> headersInRequest) {
        if (builder == null || headersInRequest == null) {
            return;
        }

        for (Map.Entry<String, String> header : headersInRequest.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
    }

    /**
     * Timeouts are set on the shared client; callers copy it under the class lock before running
     * a call, so each call keeps its own timeouts.
     */
    private static void configureClient(int timeout) {
        okHttpClient.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);

        // The logger is only ever added here, never removed, so once added it keeps logging even
        // if debug is later turned off.
        if (Logger.isDebugEnabled()) {
            ensureSingleLoggerAdded(okHttpClient);
        }
    }

    private static Request.Builder createRequest(final com.solrinex.api.net.Request requestBean) {
        // get the request method from the bean
        final RequestMethod method = requestBean.getMethod();
        validateRequestMethod(method);

        // build a request using okHttp Builder API from a Request object
        Request.Builder requestBuilder = new Request.Builder().url(requestBean.getUrl());

        final RequestBody requestBody;
        // For the allowed methods only POST permits a body; GET and HEAD always get null.
        if (HttpMethod.permitsRequestBody(method.name())) {
            // this is a request that permits a request body, e.g. not GET or HEAD
            requestBody = createRequestBody(requestBean);
        } else {
            // methods that do not permit a body must get none
            requestBody = null;
        }

        // set the request method/body builder
        requestBuilder.method(method.name(), requestBody);

        // set the request headers
        addHeadersToRequestBuilder(requestBuilder, requestBean.headers());

        return requestBuilder;
    }

    private static RequestBody createRequestBody(final com.solrinex.api.net.Request requestBean) {
        // just return null if we have nothing to fill the body with
        RequestBody requestBody = null;

        // time to try and fill the body with something
        if (requestBean.hasParamsOrFiles()) {

            // Any file fails the whole request, even when plain parameters are also present.
            if (requestBean.hasFiles()) {
                throw new UnsupportedOperationException("Files upload not supported yet.");
            }

            // URL encoded form builder to build the requestBody!
            FormEncodingBuilder formEncodingBuilder = new FormEncodingBuilder();
            final Map<String, String> parametersMap = requestBean.params();
            // params() must be non-null here whenever hasParamsOrFiles is true and there are no
            // files.
            for (Map.Entry<String, String> paramEntry : parametersMap.entrySet()) {
                formEncodingBuilder.add(paramEntry.getKey(), paramEntry.getValue());
            }

            requestBody = formEncodingBuilder.build();
        }

        return requestBody;
    }

    private static com.solrinex.api.net.Response runOkHttpRequest(
            final Request.Builder request,
            final int timeout,
            final boolean prefersRaw,
            boolean requiresHeaders) throws Exception {

        final boolean copyRightAway = !prefersRaw;

        final OkHttpClient client;
        synchronized (OkHttpClientExecutor.class) {
            configureClient(timeout);
            client = okHttpClient.clone();
        }
        // execute blocks the calling thread until the response headers arrive.
        com.squareup.okhttp.Response clientResponse = client.newCall(request.build()).execute();

        // With prefersRaw this stream is handed to the Response still open, and the caller must
        // close it.
        InputStream bodyStream = clientResponse.body().byteStream();

        // create a response bean from the clientResponse
        com.solrinex.api.net.Response responseBean = new com.solrinex.api.net.Response(
                clientResponse.code(), bodyStream, copyRightAway
        );

        if (requiresHeaders) {
            // The null second argument leaves out the extra null-keyed status-line entry.
            responseBean.headers(OkHeaders.toMultimap(clientResponse.headers(), null));
        }
        return responseBean;
    }

    @Override
    public com.solrinex.api.net.Response execute(com.solrinex.api.net.Request requestBean) throws Exception {
        CheckUtils.checkNotNull(requestBean, "Request must not be null.");

        // creating the request using OkHttp's Builder API from a request object
        final Request.Builder request = createRequest(requestBean);

        return runOkHttpRequest(
                request, requestBean.timeout(),
                requestBean.prefersRaw(), requestBean.requiresHeaders()
        );
    }
}
