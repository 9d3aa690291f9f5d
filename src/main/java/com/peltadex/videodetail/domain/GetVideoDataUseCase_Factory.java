/*
 * Builds GetVideoDataUseCase for Dagger from a JWApiService provider and a Gson provider: create
 * stores both, and every get call takes one value from each and passes them to newInstance.
 */
package com.peltadex.videodetail.domain;

import com.google.gson.Gson;
import com.peltadex.videodetail.data.jwplayer.JWApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoDataUseCase_Factory implements Factory<GetVideoDataUseCase> {
  private final Provider<JWApiService> mJwApiServiceProvider;

  private final Provider<Gson> mGsonProvider;

  public GetVideoDataUseCase_Factory(Provider<JWApiService> mJwApiServiceProvider,
      Provider<Gson> mGsonProvider) {
    this.mJwApiServiceProvider = mJwApiServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public GetVideoDataUseCase get() {
    // Reads the JW service first, then Gson, matching the order newInstance expects; a new use
    // case is built each time, while the service and Gson objects may be shared if the providers
    // return the same ones.
    return newInstance(mJwApiServiceProvider.get(), mGsonProvider.get());
  }

  public static GetVideoDataUseCase_Factory create(Provider<JWApiService> mJwApiServiceProvider,
      Provider<Gson> mGsonProvider) {
    return new GetVideoDataUseCase_Factory(mJwApiServiceProvider, mGsonProvider);
  }

  public static GetVideoDataUseCase newInstance(JWApiService mJwApiService, Gson mGson) {
    return new GetVideoDataUseCase(mJwApiService, mGson);
  }
}
