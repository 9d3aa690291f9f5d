// Stand-in for ExoPlayer 2.12's MappingTrackSelector (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    public MappedTrackInfo getCurrentMappedTrackInfo() {
        // Always null, while ExoPlayer returns the mapping once tracks have been selected.
        return null;
    }

    public static final class MappedTrackInfo {
        private final TrackGroupArray[] trackGroups;

        MappedTrackInfo(TrackGroupArray[] trackGroups) {
            this.trackGroups = trackGroups;
        }

        public int getRendererCount() {
            return trackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }
}
