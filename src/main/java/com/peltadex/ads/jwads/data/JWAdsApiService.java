/*
 * Declares a Retrofit GET call that fetches the ads configuration JSON.
 */
package com.peltadex.ads.jwads.data;

import com.peltadex.tellycore.api.JWAdsRestModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface JWAdsApiService {

    @GET("jw_config.json")
    Call<JWAdsRestModel> getAdsData();
}
