package com.peltadex.commoncore.di;

import android.content.Context;

import com.google.gson.Gson;
import com.peltadex.AndroidApplication;
import com.peltadex.R;
import com.peltadex.TellyConstants;

import com.readystatesoftware.chuck.ChuckInterceptor;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
  public final Interceptor provideRequestInterceptor(final TellyConstants constants) {
    Intrinsics.checkParameterIsNotNull(constants, "constants");

    // The interceptor captures constants, and every getter is called inside intercept. Each
    // request therefore gets the values current at that moment, not the values from when the
    // interceptor was built.
    return new Interceptor() {
      @Override
      public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Create objects to hold headers and query params to add to the request.
        HashMap<String, String> headersToAdd = new HashMap<>();
        // Both maps are HashMaps, so headers and query params are applied in hash order, not in
        // the order they are put below. Nothing may rely on their position.
        HashMap<String, String> paramsToAdd = new HashMap<>();

        // Intercept the request.
        Request request = chain.request();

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
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // One call per key. A key appears only once in the map, so each name is passed once per
        // request.
        for (String param : paramsToAdd.keySet()) {
          urlBuilder.addQueryParameter(param, paramsToAdd.get(param));
        }

        // Add the total url with params to the request.
        request.method();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(urlBuilder.build());

        // Add all extra headers to the request.
        for (String extraHeader : headersToAdd.keySet()) {
          String headerValue = headersToAdd.get(extraHeader);
          Intrinsics.checkNotNull(headerValue);
          requestBuilder.addHeader(extraHeader, headerValue);
        }

        // Return the prepared request to be executed.
        return chain.proceed(requestBuilder.build());
      }
    };
  }

  /**
   * Provides an {@link I} to be used in order to perform network calls to the external API.
   *
   * @param requestInterceptor {@link E} to be applied to each network request.
   * @param appContext         Our app's {@link Context}.
   */
  public final OkHttpClient provideHttpClient(Interceptor requestInterceptor, Context appContext) {
    Intrinsics.checkParameterIsNotNull(requestInterceptor, "requestInterceptor");
    Intrinsics.checkParameterIsNotNull(appContext, "appContext");

    // 30 * 1024 * 1024 = 31,457,280 bytes, so the cache object is sized at 30 MiB in the app's
    // cache directory.
    int cacheSize = 30 * 1024 * 1024;
    Cache cache = new Cache(appContext.getCacheDir(), cacheSize);

    final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    okHttpClientBuilder.addInterceptor(requestInterceptor);
    okHttpClientBuilder.cache((Cache)null);
    okHttpClientBuilder.addInterceptor(new ChuckInterceptor(appContext));
    // All three timeouts set on this builder use the same 40-second value. Only this client gets
    // them; the other two builders below set none.
    okHttpClientBuilder.connectTimeout(40, TimeUnit.SECONDS);
    okHttpClientBuilder.writeTimeout(40, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(40, TimeUnit.SECONDS);
    return okHttpClientBuilder.build();
  }

  /**
   * This client has no request interceptor, so it sends none of the Client-* headers or the
   * format/source/beta/locale params. It takes its context from the application singleton rather
   * than from a parameter.
   */
  public final OkHttpClient provideFreshdeskHttpClient() {
    final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    okHttpClientBuilder.cache((Cache)null);
    okHttpClientBuilder.addInterceptor(new ChuckInterceptor(AndroidApplication.Companion.getInstance()));
    return okHttpClientBuilder.build();
  }

  /**
   * Built the same way as provideFreshdeskHttpClient, but every call returns a separate client
   * instance.
   */
  public final OkHttpClient provideJwPlayerHttpClient() {
    final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    okHttpClientBuilder.cache((Cache)null);
    okHttpClientBuilder.addInterceptor(new ChuckInterceptor(AndroidApplication.Companion.getInstance()));
    return okHttpClientBuilder.build();
  }

  /**
   * Provides a {@link F} instance in order to consume the external API.
   *
   * @param appContext Our app's {@link Context} in order to read the base URL of the external API.
   * @param gson       {@link p} to be used to automatically transform the response data into the
   *                   models used by our project.
   * @param httpClient {@link I} to be used to perform the network requests.
   */
  public final Retrofit provideRetrofit(Context appContext, Gson gson, OkHttpClient httpClient) {
    // The three Retrofit builders differ only in the string resource used for the base URL. The
    // same gson and call adapter setup is repeated in each.
    Intrinsics.checkParameterIsNotNull(appContext, "appContext");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");

    Retrofit.Builder builder = new Retrofit.Builder();
    // The base URL is read from resources on each call, so it follows the resource values for the
    // current build.
    builder.baseUrl(appContext.getString(R.string.api_url));
    builder.client(httpClient);
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    return builder.build();
  }

  public final Retrofit provideRetrofitForFreshdesk(Context appContext, Gson gson, OkHttpClient httpClient) {
    Intrinsics.checkParameterIsNotNull(appContext, "appContext");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(appContext.getString(R.string.freshdesk_api_url));
    builder.client(httpClient);
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    return builder.build();
  }

  public final Retrofit providedRetrofitForJwPlayer(Context appContext, Gson gson, OkHttpClient httpClient) {
    Intrinsics.checkParameterIsNotNull(appContext, "appContext");
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");

    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(appContext.getString(R.string.jw_player_api_url));
    builder.client(httpClient);
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    return builder.build();
  }
}
