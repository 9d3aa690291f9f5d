package com.peltadex.ads.jwads.domain;

import com.peltadex.ads.jwads.data.JWAdsDbData;
import com.peltadex.ads.jwads.data.JWAdsRepository;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.c.f_2;
import kotlin.e.b.l_2;

public final class GetJWAdsUseCase extends DbPersistedApiUseCase<JWAdsDbData, String> {
    private final JWAdsRepository adsRepository;

    public GetJWAdsUseCase(JWAdsRepository adsRepository) {
        super();

        l_2.c(adsRepository, "adsRepository");
        this.adsRepository = adsRepository;
    }

    /**
     * Returns the repository result directly. isRefresh and the continuation are not used, so a
     * refresh request takes the same path as a first load.
     */
    @Override
    public Object run(String adsId, boolean isRefresh, f_2<? super DbPersistedApiRepository.DbPersistedApiData<JWAdsDbData>> continuation) {
        return adsRepository.loadAds(adsId);
    }

    public final JWAdsRepository getAdsRepository() {
        return adsRepository;
    }
}
