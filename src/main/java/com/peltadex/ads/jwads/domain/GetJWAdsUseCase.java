/*
 * Exposes ad loading as a DbPersistedApiUseCase whose run forwards the ad id to the repository
 * given to the constructor and returns what loadAds returns.
 */
package com.peltadex.ads.jwads.domain;

import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetJWAdsUseCase extends DbPersistedApiUseCase<JWAdsDbData, String> {
    private final JWAdsRepository adsRepository;

    public GetJWAdsUseCase(JWAdsRepository adsRepository) {
        super();

        Intrinsics.checkParameterIsNotNull(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
    }

    /**
     * The isRefresh flag and the continuation go unused, so a refresh call and a normal call both
     * reach loadAds with the same id.
     */
    @Override
    public Object run(String adsId, boolean isRefresh, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<JWAdsDbData>> continuation) {
        return adsRepository.loadAds(adsId);
    }

    public final JWAdsRepository getAdsRepository() {
        return adsRepository;
    }
}
