// Stand-in for ExoPlayer 2.12's DefaultTrackSelector (com.google.android.exoplayer:exoplayer-*, not served): the
// stand-in player has no tracks, so there is never mapped track info; parameters are taken and dropped.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {
    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder();
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
    }

    public static final class ParametersBuilder {
        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            return this;
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            return this;
        }

        public ParametersBuilder setPreferredAudioLanguage(String language) {
            return this;
        }
    }

    public static final class SelectionOverride {
        public SelectionOverride(int groupIndex, int... tracks) {
        }
    }
}
