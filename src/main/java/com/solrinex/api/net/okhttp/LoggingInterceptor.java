/*
 * Logs each request's URL, connection and headers, lets the OkHttp chain perform the call, then
 * logs the status code and the elapsed time with the response headers. The response is returned
 * unchanged.
 */
package com.solrinex.api.net.okhttp;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solrinex.api.utils.Logger;

import java.io.IOException;

/**
 * An OkHttp interceptor which logs request and response information. Can be
 * added to an {@link com.squareup.okhttp.OkHttpClient} .
 */
public class LoggingInterceptor implements Interceptor{
    
    @Override
    public Response intercept(Chain chain) throws IOException{
        long t1 = System.nanoTime();
        Request request = chain.request();
        Logger.d("solrinex:api", String.format("Sending request |%s| on |%s|%n|%s|", 
                request.url(), chain.connection(), request.headers()));

        Response response = chain.proceed(request);
        Logger.d("solrinex:api", String.format("Response code: %s", response.code()));

        // The elapsed time covers the whole chain.proceed call; 2,500,000 ns divided by 1e6 prints
        // as 2.5 ms.
        long t2 = System.nanoTime();
        Logger.d("solrinex:api", String.format("Received response for %s in %.1f ms %n%s", 
                request.url(), (t2 - t1) / 1e6d, response.headers()));
        
        return response;
    }
}
