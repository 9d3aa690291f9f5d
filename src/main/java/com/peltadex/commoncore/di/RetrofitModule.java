package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.p;
import com.peltadex.AndroidApplication;
import com.peltadex.R;
import com.peltadex.TellyConstants;

import d.c.a.a_2;

import j.D;
import j.E;
import j.I;
import j.M;
import j.S;
import j.f_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.e.b.l_2;

import retrofit2.F;
import retrofit2.adapter.rxjava2.g_2;

/**
 * <p>Module that provides instances used for exploring an external API using the retrofit
 * library.
 */
public final class RetrofitModule {

  /**
   * Provides a {@link E} that adds query parameters and extra headers to each network request
   * made using retrofit.
   *
   * @param constants Our app's {@link TellyConstants} to be used in order to fill info about the
   * current build/device.
   */
  public final E provideRequestInterceptor(final TellyConstants constants) {
    l_2.c(constants, "constants");

    // The interceptor captures constants, and every getter is called inside intercept. Each
    // request therefore gets the values current at that moment, not the values from when the
    // interceptor was built.
    return new E() {
      @Override
      public final S intercept(E.a_2 chain) throws IOException {
        // Create objects to hold headers and query params to add to the request.
        HashMap<String, String> headersToAdd = new HashMap<>();
        // Both maps are HashMaps, so headers and query params are applied in hash order, not in
        // the order they are put below. Nothing may rely on their position.
        HashMap<String, String> paramsToAdd = new HashMap<>();

        // Intercept the request.
        M request = chain.b();

        // Extract values from the build and device to be added to the headers.
        headersToAdd.put("Client", constants.getCLIENT_NAME());
        // The maps hold only strings, so the build number is converted here.
        headersToAdd.put("Client-Build-Number", String.valueOf(constants.getBUILD_NUMBER()));
        headersToAdd.put("Client-Device-Model", constants.getDEVICE_MODEL());
        headersToAdd.put("Client-Device-OS", constants.getDEVICE_OS());
        headersToAdd.put("Client-Release-Name", constants.getAPP_NAME());
        headersToAdd.put("Client-Release-Version", constants.getAPP_VERSION());

        // Extract values from the constants to be added to the query params.
        paramsToAdd.put("format", "json");
        paramsToAdd.put("source", constants.getAPP_SOURCE());
        // "format" and "beta" are fixed values, sent unchanged on every request made with this
        // interceptor.
        paramsToAdd.put("beta", "true");
        paramsToAdd.put("locale", constants.getLOCALE());

        // Add all query params to the existing url.
        D.a_2 urlBuilder = request.g().i();
        // One call per key. A key appears only once in the map, so each name is passed once per
        // request.
        for (String param : paramsToAdd.keySet()) {
          urlBuilder.b(param, paramsToAdd.get(param));
        }

        // Add the total url with params to the request.
        request.e();
        M.a_2 requestBuilder = request.f();
        requestBuilder.a(urlBuilder.a());

        // Add all extra headers to the request.
        for (String extraHeader : headersToAdd.keySet()) {
          String headerValue = headersToAdd.get(extraHeader);
          l_2.a(headerValue);
          requestBuilder.a(extraHeader, headerValue);
        }

        // Return the prepared request to be executed.
        return chain.a(requestBuilder.a());
      }
    };
  }

  /**
   * Provides an {@link I} to be used in order to perform network calls to the external API.
   *
   * @param requestInterceptor {@link E} to be applied to each network request.
   * @param appContext         Our app's {@link Context}.
   */
  public final I provideHttpClient(E requestInterceptor, Context appContext) {
    l_2.c(requestInterceptor, "requestInterceptor");
    l_2.c(appContext, "appContext");

    // 30 * 1024 * 1024 = 31,457,280 bytes, so the cache object is sized at 30 MiB in the app's
    // cache directory.
    int cacheSize = 30 * 1024 * 1024;
    f_2 cache = new f_2(appContext.getCacheDir(), cacheSize);

    final I.a_2 okHttpClientBuilder = new I.a_2();
    okHttpClientBuilder.a(requestInterceptor);
    okHttpClientBuilder.a((f_2)null);
    okHttpClientBuilder.a(new a_2(appContext));
    // All three timeouts set on this builder use the same 40-second value. Only this client gets
    // them; the other two builders below set none.
    okHttpClientBuilder.b(40, TimeUnit.SECONDS);
    okHttpClientBuilder.d(40, TimeUnit.SECONDS);
    okHttpClientBuilder.c(40, TimeUnit.SECONDS);
    return okHttpClientBuilder.a();
  }

  /**
   * This client has no request interceptor, so it sends none of the Client-* headers or the
   * format/source/beta/locale params. It takes its context from the application singleton rather
   * than from a parameter.
   */
  public final I provideFreshdeskHttpClient() {
    final I.a_2 okHttpClientBuilder = new I.a_2();
    okHttpClientBuilder.a((f_2)null);
    okHttpClientBuilder.a(new a_2(AndroidApplication.Companion.getInstance()));
    return okHttpClientBuilder.a();
  }

  /**
   * Built the same way as provideFreshdeskHttpClient, but every call returns a separate client
   * instance.
   */
  public final I provideJwPlayerHttpClient() {
    final I.a_2 okHttpClientBuilder = new I.a_2();
    okHttpClientBuilder.a((f_2)null);
    okHttpClientBuilder.a(new a_2(AndroidApplication.Companion.getInstance()));
    return okHttpClientBuilder.a();
  }

  /**
   * Provides a {@link F} instance in order to consume the external API.
   *
   * @param appContext Our app's {@link Context} in order to read the base URL of the external API.
   * @param gson       {@link p} to be used to automatically transform the response data into the
   *                   models used by our project.
   * @param httpClient {@link I} to be used to perform the network requests.
   */
  public final F provideRetrofit(Context appContext, p gson, I httpClient) {
    // The three Retrofit builders differ only in the string resource used for the base URL. The
    // same gson and call adapter setup is repeated in each.
    l_2.c(appContext, "appContext");
    l_2.c(gson, "gson");
    l_2.c(httpClient, "httpClient");

    F.a_2 builder = new F.a_2();
    // The base URL is read from resources on each call, so it follows the resource values for the
    // current build.
    builder.a(appContext.getString(R.string.api_url));
    builder.a(httpClient);
    builder.a(retrofit2.a.a.a_2.a(gson));
    builder.a(g_2.a());
    return builder.a();
  }

  public final F provideRetrofitForFreshdesk(Context appContext, p gson, I httpClient) {
    l_2.c(appContext, "appContext");
    l_2.c(gson, "gson");
    l_2.c(httpClient, "httpClient");

    F.a_2 builder = new F.a_2();
    builder.a(appContext.getString(R.string.freshdesk_api_url));
    builder.a(httpClient);
    builder.a(retrofit2.a.a.a_2.a(gson));
    builder.a(g_2.a());
    return builder.a();
  }

  public final F providedRetrofitForJwPlayer(Context appContext, p gson, I httpClient) {
    l_2.c(appContext, "appContext");
    l_2.c(gson, "gson");
    l_2.c(httpClient, "httpClient");

    F.a_2 builder = new F.a_2();
    builder.a(appContext.getString(R.string.jw_player_api_url));
    builder.a(httpClient);
    builder.a(retrofit2.a.a.a_2.a(gson));
    builder.a(g_2.a());
    return builder.a();
  }
}
