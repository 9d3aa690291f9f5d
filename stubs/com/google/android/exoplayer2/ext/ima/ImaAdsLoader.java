// Stand-in for ExoPlayer 2.12's ImaAdsLoader (com.google.android.exoplayer:exoplayer-*, not served): its IMA
// loader can load no ads here and reports that to each error listener added (see AdsLoader).
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.android.exoplayer2.Player;

public final class ImaAdsLoader {
    private final AdsLoader adsLoader = new AdsLoader();

    private ImaAdsLoader() {
    }

    public void setPlayer(Player player) {
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setVastLoadTimeoutMs(int vastLoadTimeoutMs) {
            return this;
        }

        public Builder setMediaLoadTimeoutMs(int mediaLoadTimeoutMs) {
            return this;
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
