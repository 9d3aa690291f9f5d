/*
 * Wraps an HTTP status code, response headers and the body stream, buffering the body in memory so
 * it can be decoded as text more than once. The body is copied either at construction or, when
 * saveRightAway is false, on the first toString call, and copyIn runs at most once per instance.
 * After copying, the response is passed to IOUtils.safelyClose, and toString decodes the buffered
 * bytes.
 */
package com.solrinex.api.net;

import com.solrinex.api.utils.IOUtils;
import com.solrinex.api.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A value object representing an http(s) response.
 */
public class Response implements Closeable{
    
    private static final String DEFAULT_ENCODING = "UTF-8";
    private static final String TAG = "Solrinex.Response";

    private int code;
    private Map<String, List<String>> headers;
    private ByteArrayOutputStream rawResponse;
    private InputStream inRawResponse;
    /**
     * Set before copying starts, so a failed copy is not retried and later toString calls return
     * null.
     */
    private boolean alreadyCopied;

    public Response(int code, InputStream in) {
        this(code,in,true);
    }

    public Response(int code, InputStream in, boolean saveRightAway){
        setCode(code);
        this.inRawResponse = in;
        // When false, getInRawResponse returns the unread stream until toString triggers the copy.
        if (saveRightAway) copyIn();
    }
    
    private void copyIn(){
        if (alreadyCopied) return;
        alreadyCopied=true;
        InputStream in = this.inRawResponse;
        if(in!=null){
            rawResponse = new ByteArrayOutputStream();
            try{
                IOUtils.copy(in, rawResponse);
            }catch(IOException io){
                IOUtils.safelyClose(this);
                rawResponse = null;
                inRawResponse = null;
                Logger.e(TAG, "Unable to copy response", io);
            }finally{
                // Runs on both paths. Closing a ByteArrayOutputStream has no effect in Java, so
                // the buffered bytes stay readable after close().
                IOUtils.safelyClose(this);
            }
        }
    }

    public int getCode() {
        return code;
    }
    
    public void setCode(int code){
        this.code=code;
    }

    public Map<String, List<String>> headers(){
        if(null == headers){
            headers = new HashMap<String, List<String>>();
        }
        return headers;
    }
    
    public Response headers(Map<String, List<String>> headers){
        this.headers = headers;
        return this;
    }

    /**
     * Null until the body is copied, and also when there was no stream or the copy failed.
     */
    public OutputStream getRawResponse() {
        return rawResponse;
    }

    public InputStream getInRawResponse(){
        return inRawResponse;
    }

    @Override
    public void close() {
        IOUtils.safelyClose(inRawResponse);
        IOUtils.safelyClose(rawResponse);
    }
    
    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
    
    @Override
    public String toString(){
        return toString(DEFAULT_ENCODING);
    }
    
    public String toString(String encoding){
        if(null==encoding) encoding = DEFAULT_ENCODING;
        copyIn();
        String rr;
        try{
            rr = rawResponse!=null?rawResponse.toString(encoding):null;
        }catch (UnsupportedEncodingException u){
            // Only reached with a non-null buffer; an unknown charset name falls back to the
            // platform default charset.
            rr = rawResponse.toString();
        }
        return rr;
    }

}
