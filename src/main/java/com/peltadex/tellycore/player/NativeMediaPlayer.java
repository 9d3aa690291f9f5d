package com.peltadex.tellycore.player;

import androidx.annotation.Keep;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A {@link MediaPlayer} for playing a video inside a {@link PlayerView}.
 */
public interface NativeMediaPlayer extends MediaPlayer {

  //region Lifecycle
  void mute(boolean isMuted);

  /**
   * Takes ExternalMedia and the PlayerView it renders into.
   */
  void prepare(ExternalMedia media, PlayerView view);
  //endregion

  //region Properties
  float getVolume();

  void setVolume(float volume);
  //endregion

  //region Listeners
  void addAudioEventListener(AudioEventListener listener);

  void removeAudioEventListener(AudioEventListener listener);
  //endregion

  //region Listeners
  @Keep public interface AudioEventListener {

    void onVolumeChange(float volume);
  }
  //endregion
}
