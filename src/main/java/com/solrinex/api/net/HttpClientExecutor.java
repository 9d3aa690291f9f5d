package com.solrinex.api.net;

import com.solrinex.api.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

/**
 * Apache HttpClient executor. Every call builds a fresh client, asks for gzip unless the caller
 * already chose an Accept-Encoding, and unwraps gzip response bodies.
 */
public class HttpClientExecutor implements RequestExecutor {

    private static final String HEADER_ENCODING = "Accept-Encoding";
    private static final String ENCODING_GZIP = "gzip";

    private static HttpClientExecutor instance;

    private HttpClientExecutor() {
    }

    public static HttpClientExecutor getInstance() {
        if (instance == null) {
            instance = new HttpClientExecutor();
        }

        return instance;
    }

    @Override
    public Response execute(Request requestBean) throws IOException {
        if (requestBean == null) {
            throw new IllegalArgumentException("Invalid request!");
        }

        HttpUriRequest httpRequest = null;
        final String url = requestBean.getUrl();

        // Only GET, POST and HEAD build a request object here.
        switch (requestBean.getMethod()) {
            case GET:
                httpRequest = new HttpGet(url);
                break;
            case POST:
                httpRequest = new HttpPost(url);

                // post request can contain params and/or files (or not)
                final Map<String, String> params = requestBean.params();
                final Map<String, File> fileParams = requestBean.files();
                if ((params != null && !params.isEmpty()) ||
                        (fileParams != null && !fileParams.isEmpty())) {
                    // ok we have some params associated
                    ((HttpPost) httpRequest).setEntity(mapToEntity(params, fileParams));
                } // else no entity is set, so the POST request goes out with an empty body
                break;
            case HEAD:
                httpRequest = new HttpHead(url);
                break;
            default:
                break;
        }

        // add timeouts information for supported HttpClients
        final Integer timeout = new Integer(requestBean.timeout());
        httpRequest.getParams().
                setParameter(HttpConnectionParams.SO_TIMEOUT, timeout).
                setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, timeout);

        // add headers if needed
        addHeaders(requestBean, httpRequest);

        return executeRequest(httpRequest, requestBean.prefersRaw(), requestBean.requiresHeaders());
    }


    private static void addHeaders(final Request from, final HttpUriRequest to) {
        if (from == null || to == null) {
            return; // nothing to do here, cannot fix anything anyway
        }

        // headers() must not return null; an empty map adds nothing.
        Map<String, String> headers = from.headers();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            to.addHeader(header.getKey(), header.getValue());
        }
    }

    private static Response executeRequest(final HttpUriRequest request,
                                           boolean prefersRaw,
                                           boolean requiresHeaders) throws IOException {
        // Each request gets its own client and connection manager, so no connections are pooled
        // across calls.
        final HttpClient client = getNewHttpClient();
        try {
            // This check runs after addHeaders, so an Accept-Encoding supplied by the caller is
            // kept and gzip is not forced on top of it.
            if (!hasHeader(request, HEADER_ENCODING)) {
                request.addHeader(HEADER_ENCODING, ENCODING_GZIP);
            }
            final HttpResponse response = client.execute(request);
            final int responseCode = response.getStatusLine().getStatusCode();

            InputStream instream = null;
            HttpEntity httpEntity = response.getEntity();
            if (httpEntity != null) {
                instream = httpEntity.getContent();

                // check for GZIP encoding
                final Header contentEncoding = httpEntity.getContentEncoding();
                // Only a Content-Encoding of "gzip", in any case, is unwrapped. Other encodings
                // reach the Response exactly as received.
                if (contentEncoding != null &&
                        ENCODING_GZIP.equalsIgnoreCase(contentEncoding.getValue())) {
                    instream = new GZIPInputStream(instream);
                }
            }

            // With prefersRaw the stream is handed over still open and is not closed here, so
            // whoever reads the Response must close it.
            final boolean copyRightAway = !prefersRaw;
            final Response responseBean = new Response(responseCode, instream, copyRightAway);

            if (copyRightAway) { // the data was already copied into the response, close the stream
                IOUtils.safelyClose(instream);
                client.getConnectionManager().shutdown();
            }

            if (requiresHeaders) {
                responseBean.headers(asMap(response.getAllHeaders()));
            }
            return responseBean;
        } catch (ClientProtocolException e) {
            client.getConnectionManager().shutdown();
            throw e;
        } catch (IOException e) {
            client.getConnectionManager().shutdown();
            throw e;
        }
    }

    /**
     * Convert the HTTP headers that come as an array to a Map of (Strings - List of Strings).
     * For duplicate header names only the last value is kept.
     *
     * @param allHeaders an array as HTTP headers come back to us (name, value)
     * @return a Map containing headers with their values
     */
    private static Map<String, List<String>> asMap(final Header[] allHeaders) {
        // Each list holds exactly one value, which gives the multimap shape that Response.headers
        // takes.
        Map<String, List<String>> headers = new HashMap<String, List<String>>();
        if (allHeaders != null) {
            for (Header header : allHeaders) {
                // Entries without a name are skipped; a null value is still stored.
                if (header == null || header.getName() == null) {
                    continue;
                }

                List<String> values = new ArrayList<String>(1);
                values.add(header.getValue());
                headers.put(header.getName(), values);
            }
        }
        return headers;
    }

    private static boolean hasHeader(final HttpUriRequest request,
                                     final String checkedHeader) {
        boolean hasHeader = false;
        if (request != null && checkedHeader != null) {
            // Header names are case-insensitive in HTTP, hence the equalsIgnoreCase comparison.
            Header header = request.getFirstHeader(checkedHeader);
            if (header != null) {
                // at least one header with this name exists, checking the first one is enough
                if(checkedHeader.equalsIgnoreCase(header.getName())) {
                    hasHeader = true;
                }
            }
        }
        return hasHeader;
    }

    private static HttpEntity mapToEntity(Map<String, String> parameters,
                                          Map<String, File> fileParams)
            throws UnsupportedEncodingException {
        /*
         * There are two types of POST requests, one that sends just
         * parameters and the other that contains files in addition to
         * parameters. Based on this case handle the parameters by
         * choosing the type of the entity/body that needs to be sent.
         */

        if (parameters == null) {
            // in the case if user sends a null map ignore it.
            parameters = new HashMap<String, String>();
        }

        if (fileParams == null) {
            // again for null file params map, just ignore fileParams and
            // construct an empty fileParams map
            fileParams = new HashMap<String, File>();
        }

        final HttpEntity entity;
        if (parameters.isEmpty() && fileParams.isEmpty()) {
            // both lists are empty, nothing to do here
            entity = null;
        } else if (fileParams.isEmpty()) {
            // parameters is not empty, but no file is added
            List<NameValuePair> parametersList = new ArrayList<NameValuePair>();
            for (Map.Entry<String, String> element : parameters.entrySet()) {
                parametersList.add(new BasicNameValuePair(element.getKey(), element.getValue()));
            }
            // Plain parameters are sent as an application/x-www-form-urlencoded body in UTF-8.
            entity = new UrlEncodedFormEntity(parametersList, HTTP.UTF_8);
        } else {
            // There are files included in this post request
            MultipartEntity mpEntity = new MultipartEntity();

            // Loop through all parameters as make them appear as in the form
            for (Map.Entry<String, String> element : parameters.entrySet()) {
                mpEntity.addPart(element.getKey(),
                        new StringBody(element.getValue(), Charset.forName(HTTP.UTF_8)));
            }

            // Loop through all parameters and make them appear as file in the post request
            for (Map.Entry<String, File> element : fileParams.entrySet()) {
                mpEntity.addPart(element.getKey(), new FileBody(element.getValue()));
            }
            entity = mpEntity;
        } // nothing more left to check as this has all cases handled

        // the entity is either an UrlEncodedFormEntity, a MultipartEntity or null
        // when there are no parameters at all
        return entity;
    }

    /**
     * Creates a new {@link HttpClient} for HTTP and HTTPS requests, based on a custom {@link SSLSocketFactory}.
     * Falls back to a plain {@link DefaultHttpClient} if the setup fails.
     *
     * @return a new {@link HttpClient}
     */
    static HttpClient getNewHttpClient() {
        try {
            // Loading with a null stream leaves this keystore empty. Trust decisions come from the
            // SSLContext that HappySSLSocketFactory initializes with the platform default trust
            // managers.
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            SSLSocketFactory sf = new HappySSLSocketFactory(trustStore);
            // Hostnames are still verified, using the browser-compatible wildcard rules.
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

            SchemeRegistry registry = new SchemeRegistry();
            // Standard ports for each scheme; the https scheme uses the custom factory above.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            // The pooling manager hands out connections for the schemes registered above.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            // Any setup exception lands here. The fallback client uses HttpClient's built-in
            // schemes and SSL settings, and the UTF-8 and HTTP/1.1 params above are not applied.
            return new DefaultHttpClient();
        }
    }

    /**
     * HttpClient SSL Socket Factory that creates its sockets from its own TLS {@link SSLContext}.
     */
    static class HappySSLSocketFactory extends SSLSocketFactory {
        /**
         * getInstance may throw NoSuchAlgorithmException, which the constructor declares for this
         * field initializer.
         */
        SSLContext sslContext = SSLContext.getInstance("TLS");

        public HappySSLSocketFactory(KeyStore truststore)
                throws NoSuchAlgorithmException, KeyManagementException,
                KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            // null trust managers make the context use the platform's default ones
            sslContext.init(null, null, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
                throws IOException, UnknownHostException {
            // Layers TLS over an existing socket, for example one opened through a proxy, using
            // sslContext rather than the superclass setup.
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory()
                    .createSocket(socket, host, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }
    }
}
