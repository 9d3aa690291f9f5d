/*
 * Turns the player overlay's taps, seek bar drags and host-supplied state into icon and visibility
 * changes and into calls on one OnControlListener. The host pushes state in through setters such
 * as setPlayState, setTimeline, setPlistData and setHasNextTrack. The view keeps that state in
 * flags, and its click handlers read those flags later to decide whether to act and what to
 * report. The playlist overlay (player_plist) reports back through
 * VideoPlayerPlistControlViewListener, and this view then hides it and forwards the choice. The
 * brightness bar writes the system brightness setting directly, while the timeline bar only
 * reports the released position. Until addOnControlListener is called, every listener callback is
 * silently dropped.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.R.drawable;
import com.peltadex.R.id;
import com.peltadex.commoncore.extension.ContextKtKt;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.tellycore.database.entities.PostEntity;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both listener interfaces so that init can register this instance on the brightness
 * bar, on the timeline bar and on the playlist overlay.
 */
public final class VideoPlayerControlsView extends ConstraintLayout implements SeekBar.OnSeekBarChangeListener, VideoPlayerPlistControlViewListener {
   /**
    * Holds the last value passed to setPlayState. The play button reports it unchanged, so the
    * listener decides whether to pause or resume.
    */
   private boolean isPlaying;
   /**
    * Chooses which container is shown: visible() and lockedScreen() show either the locked
    * container or the controls container, never both.
    */
   private boolean isLocked;
   /**
    * Set when a drag starts on the timeline bar. It is cleared in setPlayState(true), or when a drag
    * ends while already playing, so timeline updates stay suppressed until playback is playing.
    */
   private boolean isProgressSeekOnMoving;

   /**
    * Flipped by the mute button. setMute() reads it to pick the icon and to report the state to
    * the listener.
    */
   private boolean isMute;
   /**
    * Runs the delayed hideVolume task. The constructor replaces this instance, so the Handler
    * created in the constructor is the one that is used.
    */
   private Handler baseHandler = new Handler();
   /**
    * Makes the volume icon and volume bar invisible. restartVolumeHideProcess schedules it.
    */
   private Runnable hideVolume;

   /**
    * Mirrored into the playlist overlay by setCurrentEpisode.
    */
   private String currentEpisode;
   /**
    * The playlist button is shown, and opens the overlay, only when this list has more than one
    * entry.
    */
   private List<PostEntity> plistData;
   /**
    * Starts as an empty map and cannot be set to null, because setSnaps rejects null. Every new
    * map is passed on to the overlay.
    */
   private Map<String, Double> snaps = MapsKt.emptyMap();

   /**
    * Both track flags start false, so the previous and next buttons do nothing until the host
    * enables them.
    */
   private boolean hasPreviousTrack;
   private boolean hasNextTrack;
   /**
    * The last non-null url stored by setPlayLink in stage mode. setResolution puts it before the
    * resolution text.
    */
   private String videoUrl = "";


   /**
    * The single receiver of all events. addOnControlListener overwrites it, and while it is null
    * every event is dropped.
    */
   private OnControlListener listener;
   private boolean isPremium;

   public final boolean isMute() {
      return isMute;
   }

   public final boolean isPremium() {
      return this.isPremium;
   }

   /**
    * findViewById needs the layout already inflated, which the constructor does before any setter
    * can run.
    */
   public final void setPremium(boolean isPremium) {
      this.isPremium = isPremium;
      ((VideoPlayerPlistControlView) this.findViewById(id.player_plist)).setPremium(isPremium);
   }

   /**
    * Called by the overlay. It hides the overlay and sends doNotHide(false), which releases the
    * doNotHide(true) sent when the playlist button opened it.
    */
   public void onClose(VideoPlayerPlistControlView plistControl) {
      Intrinsics.checkParameterIsNotNull(plistControl, "plistControl");
      VideoPlayerPlistControlView player_plist = (VideoPlayerPlistControlView) findViewById(id.player_plist);
      Intrinsics.checkExpressionValueIsNotNull(player_plist, "player_plist");
      ViewKt.gone(player_plist);
      OnControlListener controlListener = this.listener;
      if (controlListener != null) {
         controlListener.doNotHide(false);
      }
   }

   /**
    * Hides the overlay and releases doNotHide first, then reports the chosen episode. The listener
    * therefore sees the controls as hideable again before it handles the new episode.
    */
   public void onEpisodeChose(VideoPlayerPlistControlView plistControl, String episodeId) {
      Intrinsics.checkParameterIsNotNull(plistControl, "plistControl");
      Intrinsics.checkParameterIsNotNull(episodeId, "episodeId");
      VideoPlayerPlistControlView player_plist = (VideoPlayerPlistControlView) findViewById(id.player_plist);
      Intrinsics.checkExpressionValueIsNotNull(player_plist, "player_plist");
      ViewKt.gone(player_plist);
      OnControlListener controlListener = this.listener;
      if (controlListener != null) {
         controlListener.doNotHide(false);
      }

      controlListener = this.listener;
      if (controlListener != null) {
         controlListener.onEpisodeChose(episodeId);
      }

   }


   /**
    * Any bar that is not the brightness bar (in this layout, the timeline), or a null bar, sets
    * the drag flag. The flag stops setTimeline from moving the thumb while it is under the finger.
    */
   public void onStartTrackingTouch(SeekBar seekBar) {
      if (seekBar == null || seekBar.getId() != id.player_control_brightlight_bar) {
         this.isProgressSeekOnMoving = true;
      }
   }

   /**
    * onTapped is sent on every release, including brightness releases and a null bar. The
    * brightness value is applied only here, on release. A timeline release sends onMoveTo with the
    * thumb position. The drag flag is cleared only if playback is already running; if paused, it
    * stays set until setPlayState(true).
    */
   public void onStopTrackingTouch(SeekBar seekBar) {
      OnControlListener controlListener = this.listener;
      if (controlListener != null) {
         controlListener.onTapped(this);
      }

      if (seekBar != null) {
         int seekBarId = seekBar.getId();
         if (seekBarId == id.player_control_brightlight_bar) {
            VideoPlayerControlsView controlsView = this;
            Context viewContext = (Context) this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(viewContext, "this.context");
            controlsView.setBrightness((Context) viewContext, seekBar.getProgress());
         } else {
            controlListener = this.listener;
            if (controlListener != null) {
               controlListener.onMoveTo(seekBar.getProgress(), this);
            }
            if (this.isPlaying) {
               this.isProgressSeekOnMoving = false;
            }
         }
      }

   }

   /**
    * Left empty, so nothing happens mid-drag: brightness and seek position are acted on only in
    * onStopTrackingTouch.
    */
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
   }

   /**
    * The layout must be inflated before hideVolume and init, because both look up child views by
    * id.
    */
   public VideoPlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.videoUrl = "";
      this.snaps = MapsKt.emptyMap();
      LayoutInflater.from(context).inflate(R.layout.player_navigation, this);
      this.baseHandler = new Handler();
      this.hideVolume = (Runnable) (new Runnable() {
         public final void run() {
            ImageView volumeIcon = (ImageView) VideoPlayerControlsView.this.findViewById(id.player_control_volume_icon);
            Intrinsics.checkExpressionValueIsNotNull(volumeIcon, "player_control_volume_icon");
            ViewKt.invisible((View) volumeIcon);
            SeekBar volumeBar = (SeekBar) VideoPlayerControlsView.this.findViewById(id.player_control_volume_bar);
            Intrinsics.checkExpressionValueIsNotNull(volumeBar, "player_control_volume_bar");
            ViewKt.invisible((View) volumeBar);
         }
      });
      this.init();
   }


   /**
    * Takes a state value but currently changes nothing.
    */
   public final void setVolumeState(int state) {
   }

   private final void init() {
      ((ImageView)this.findViewById(id.player_control_close)).setOnClickListener((OnClickListener) (new OnClickListener() {
         // Hides the overlay and reports onClose. Unlike the overlay's own onClose callback, this
         // handler does not send doNotHide(false).
         public final void onClick(View it) {
            VideoPlayerPlistControlView plistView = (VideoPlayerPlistControlView) VideoPlayerControlsView.this.findViewById(id.player_plist);
            Intrinsics.checkExpressionValueIsNotNull(plistView, "player_plist");
            ViewKt.gone(plistView);
            OnControlListener controlListener = VideoPlayerControlsView.this.listener;
            if (controlListener != null) {
               controlListener.onClose(VideoPlayerControlsView.this);
               return;
            }
         }
      }));
      ((ImageView)this.findViewById(id.player_control_play)).setOnClickListener((OnClickListener)(new OnClickListener() {
         // Sends the current play state without changing it. The icon flips only when the host
         // answers with setPlayState.
         public final void onClick(View it) {
            OnControlListener controlListener = VideoPlayerControlsView.this.listener;
            if (controlListener != null) {
               controlListener.onPlay(VideoPlayerControlsView.this, VideoPlayerControlsView.this.isPlaying);
               return;
            }
         }
      }));
      ((ImageView)this.findViewById(id.player_control_forward)).setOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View it) {
            OnControlListener controlListener = VideoPlayerControlsView.this.listener;
            if (controlListener != null) {
               controlListener.onForward(VideoPlayerControlsView.this);
               return;
            }
         }
      }));
      ((ImageView)this.findViewById(id.player_control_replay)).setOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View it) {
            OnControlListener controlListener = VideoPlayerControlsView.this.listener;
            if (controlListener != null) {
               controlListener.onReplay(VideoPlayerControlsView.this);
               return;
            }
         }
      }));
      ((ImageView)this.findViewById(id.player_control_mute)).setOnClickListener((OnClickListener)(new OnClickListener() {
         // Toggles the local mute flag. The private setMute then updates the icon and notifies the
         // listener.
         public final void onClick(View it) {
            setMute(!isMute());
         }
      }));
      ((ImageView)this.findViewById(id.player_control_lock)).setOnClickListener((OnClickListener)(new OnClickListener() {
         // Enters locked mode. Only the tap on player_lock_icon_bg, below, leaves it.
         public final void onClick(View it) {
            setLocked(true);
         }
      }));
      ((ImageView)this.findViewById(id.player_lock_icon_bg)).setOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View it) {
            setLocked(false);
         }
      }));
      ((ImageView)this.findViewById(id.player_control_next)).setOnClickListener((OnClickListener)(new OnClickListener() {
         // Ignored unless hasNextTrack is set. true means next and false means previous in
         // onTrackChange.
         public final void onClick(View it) {
            if (hasNextTrack) {
               OnControlListener controlListener = listener;
               if (controlListener != null) {
                  controlListener.onTrackChange(true, VideoPlayerControlsView.this);
               }
            }

         }
      }));
      ((ImageView)this.findViewById(id.player_control_previous)).setOnClickListener((OnClickListener)(new OnClickListener() {
         public final void onClick(View it) {
            if (hasPreviousTrack) {
               OnControlListener controlListener = listener;
               if (controlListener != null) {
                  controlListener.onTrackChange(false, VideoPlayerControlsView.this);
               }
            }

         }
      }));
      ((ImageView)this.findViewById(id.player_control_playlist)).setOnClickListener((OnClickListener)(new OnClickListener() {
         // A null list, an empty list or a single item does nothing, matching when setPlistData
         // shows the button. doNotHide(true) keeps the controls from hiding while the overlay is
         // open.
         public final void onClick(View it) {
            List<PostEntity> data = plistData;
            if (data != null) {
               if (data.size() > 1) {
                  VideoPlayerPlistControlView plistView = (VideoPlayerPlistControlView) VideoPlayerControlsView.this.findViewById(id.player_plist);
                  Intrinsics.checkExpressionValueIsNotNull(plistView, "player_plist");
                  ViewKt.visible(plistView);
                  OnControlListener controlListener = listener;
                  if (controlListener != null) {
                     controlListener.doNotHide(true);
                     return;
                  }
               }
            }

         }
      }));
      ((VideoPlayerPlistControlView) this.findViewById(id.player_plist)).setListener(this);
      ((SeekBar) this.findViewById(id.player_control_brightlight_bar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)this);
      ((SeekBar) this.findViewById(id.player_control_timeline)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)this);
      // The volume widgets start invisible rather than gone, so they keep their space in the
      // layout while hidden.
      ImageView volumeIcon = (ImageView) this.findViewById(id.player_control_volume_icon);
      Intrinsics.checkExpressionValueIsNotNull(volumeIcon, "player_control_volume_icon");
      ViewKt.invisible((View) volumeIcon);
      SeekBar volumeBar = (SeekBar) this.findViewById(id.player_control_volume_bar);
      Intrinsics.checkExpressionValueIsNotNull(volumeBar, "player_control_volume_bar");
      ViewKt.invisible((View) volumeBar);
      SeekBar tintedVolumeBar = (SeekBar) this.findViewById(id.player_control_volume_bar);
      Intrinsics.checkExpressionValueIsNotNull(tintedVolumeBar, "player_control_volume_bar");
      tintedVolumeBar.getProgressDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY);
      // Runs last, after both seek bars have this view as their listener. Its setProgress call
      // reaches the empty onProgressChanged only.
      this.setupBrightness();
   }

   /**
    * When this view is VISIBLE, returns the visibility of the controls container instead. For
    * example, in locked mode the controls are GONE, so this returns GONE even though the lock
    * overlay is shown.
    */
   public final int getVisibily() {
      if (this.getVisibility() == View.VISIBLE) {
         View controls = findViewById(R.id.controls);
         Intrinsics.checkExpressionValueIsNotNull(controls, "controls");
         return controls.getVisibility();
      }
      return this.getVisibility();
   }

   /**
    * Shows only the container that matches the lock state. The other container is left as it was.
    */
   public final void visible() {
      if (this.getVisibility() != View.VISIBLE) {
         this.setVisibility(View.VISIBLE);
      }
      if (isLocked) {
         View locked = findViewById(R.id.locked);
         Intrinsics.checkExpressionValueIsNotNull(locked, "locked");
         ViewKt.visible(locked);
      } else {
         View controls = findViewById(R.id.controls);
         Intrinsics.checkExpressionValueIsNotNull(controls, "controls");
         ViewKt.visible(controls);
      }
   }

   /**
    * With useInvisible, the whole view becomes INVISIBLE and keeps its layout space. Without it,
    * the view's own visibility is untouched and only both containers are made gone.
    */
   public final void gone(boolean useInvisible) {
      if (useInvisible) {
         this.setVisibility(View.INVISIBLE);
      }
      View view = findViewById(R.id.controls);
      Intrinsics.checkExpressionValueIsNotNull(view, "controls");
      ViewKt.gone(view);
      view = findViewById(R.id.locked);
      Intrinsics.checkExpressionValueIsNotNull(view, "locked");
      ViewKt.gone(view);
   }

   /**
    * Reports onTapped before swapping the containers, so the listener hears about the interaction
    * whether locking or unlocking.
    */
   private final void lockedScreen() {
      OnControlListener controlListener = this.listener;
      if (controlListener != null) {
         controlListener.onTapped(this);
      }
      View view;
      if (isLocked) {
         view = findViewById(R.id.controls);
         Intrinsics.checkExpressionValueIsNotNull(view, "controls");
         ViewKt.gone(view);
         view = findViewById(R.id.locked);
         Intrinsics.checkExpressionValueIsNotNull(view, "locked");
         ViewKt.visible(view);
      } else {
         view = findViewById(R.id.controls);
         Intrinsics.checkExpressionValueIsNotNull(view, "controls");
         ViewKt.visible(view);
         view = findViewById(R.id.locked);
         Intrinsics.checkExpressionValueIsNotNull(view, "locked");
         ViewKt.gone(view);
      }

   }

   /**
    * Below API 23 the WRITE_SETTINGS permission is granted at install time. From API 23 it must be
    * checked at runtime with Settings.System.canWrite.
    */
   private final boolean isCanWriteSettings() {
      return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this.getContext());
   }

   /**
    * Mode 1 is automatic brightness. Switching it to 0 (manual) makes the written value take
    * effect. The progress is written as-is, without scaling. Any failure is swallowed, such as a
    * missing setting or a permission that has been revoked.
    */
   private final void setBrightness(Context context, int progress) {
      try {
         if (Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode") == 1) {
            Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 0);
         }

         Settings.System.putInt(context.getContentResolver(), "screen_brightness", progress);
      } catch (Exception ignored) {
         // failures to change the system brightness are ignored
      }
   }

   /**
    * Removing the pending task first keeps only one countdown running. Each call restarts the full
    * 3000 ms delay before the volume widgets hide.
    */
   private final void restartVolumeHideProcess() {
      this.baseHandler.removeCallbacks(this.hideVolume);
      this.baseHandler.postDelayed(this.hideVolume, 3000L);
   }

   /**
    * Stores the flag before lockedScreen reads it.
    */
   private final void setLocked(boolean isLocked) {
      this.isLocked = isLocked;
      this.lockedScreen();
   }

   /**
    * Without write permission, the bar and its icon are removed entirely. Otherwise the bar starts
    * at the current system brightness. getInt throws a checked exception when the setting is
    * missing; it is rethrown unchecked, so the constructor fails.
    */
   private final void setupBrightness() {
      try {
         if (!this.isCanWriteSettings()) {
            SeekBar brightnessBar = (SeekBar) this.findViewById(id.player_control_brightlight_bar);
            Intrinsics.checkExpressionValueIsNotNull(brightnessBar, "player_control_brightlight_bar");
            ViewKt.gone(brightnessBar);
            ImageView brightnessIcon = (ImageView) this.findViewById(id.player_control_brightlight_icon);
            Intrinsics.checkExpressionValueIsNotNull(brightnessIcon, "player_control_brightlight_icon");
            ViewKt.gone((View) brightnessIcon);
            return;
         }

         SeekBar brightnessBar = (SeekBar) this.findViewById(id.player_control_brightlight_bar);
         Intrinsics.checkExpressionValueIsNotNull(brightnessBar, "player_control_brightlight_bar");
         ViewKt.visible(brightnessBar);
         ImageView brightnessIcon = (ImageView) this.findViewById(id.player_control_brightlight_icon);
         Intrinsics.checkExpressionValueIsNotNull(brightnessIcon, "player_control_brightlight_icon");
         ViewKt.visible((View) brightnessIcon);
         int brightness = Settings.System.getInt(this.getContext().getContentResolver(), "screen_brightness");
         SeekBar progressBar = (SeekBar) this.findViewById(id.player_control_brightlight_bar);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "player_control_brightlight_bar");
         progressBar.setProgress(brightness);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
      // Generic casts are erased at run time, so this cast never fails and the original throwable
      // propagates unchanged. The RuntimeException return type lets callers write it after throw.
      throw (T) error;
   }

   public final String getCurrentEpisode() {
      return this.currentEpisode;
   }

   /**
    * Stores the value and mirrors it into the overlay, null included.
    */
   public final void setCurrentEpisode(String value) {
      this.currentEpisode = value;
      ((VideoPlayerPlistControlView) this.findViewById(id.player_plist)).setCurrentEpisode(value);
   }

   /**
    * A null episode hides the label. Any other value replaces the text and shows it.
    */
   public final void setEpisode(String episode) {
      if (episode != null) {
         TextView episodeText = (TextView) this.findViewById(id.player_control_episode);
         Intrinsics.checkExpressionValueIsNotNull(episodeText, "player_control_episode");
         episodeText.setText((CharSequence) episode);
         TextView episodeView = (TextView) this.findViewById(id.player_control_episode);
         Intrinsics.checkExpressionValueIsNotNull(episodeView, "player_control_episode");
         ViewKt.visible((View) episodeView);
      } else {
         TextView episodeView = (TextView) this.findViewById(id.player_control_episode);
         Intrinsics.checkExpressionValueIsNotNull(episodeView, "player_control_episode");
         ViewKt.gone((View) episodeView);
      }

   }

   public final void setName(String name) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      TextView nameView = (TextView) this.findViewById(id.player_control_name);
      Intrinsics.checkExpressionValueIsNotNull(nameView, "player_control_name");
      nameView.setText((CharSequence)name);
   }

   /**
    * Only shown when ContextKtKt.isStage is true. The text is the stored link, a space, then the
    * resolution. Call it after setPlayLink, because setPlayLink replaces the whole text with the
    * link alone.
    */
   public final void setResolution(String resolution) {
      // With no link set, videoUrl is empty, so the text is a space followed by the resolution.
      // For example, setPlayLink("a") then setResolution("b") shows "a b".
      Intrinsics.checkParameterIsNotNull(resolution, "resolution");
      TextView linkView;
      StringBuilder text;
      if (ContextKtKt.isStage(this.getContext())) {
         linkView = (TextView)this.findViewById(id.stage_player_link);
         Intrinsics.checkExpressionValueIsNotNull(linkView, "stage_player_link");
         ViewKt.visible(linkView);
         linkView = (TextView)this.findViewById(id.stage_player_link);
         Intrinsics.checkExpressionValueIsNotNull(linkView, "stage_player_link");
         text = (new StringBuilder()).append(this.videoUrl).append(" ");
         linkView.setText((CharSequence)text.append(resolution).toString());
      } else {
         linkView = (TextView)this.findViewById(id.stage_player_link);
         Intrinsics.checkExpressionValueIsNotNull(linkView, "stage_player_link");
         ViewKt.gone(linkView);
      }

   }

   /**
    * In stage mode the label is shown even for a null url, but a null url leaves both the text and
    * videoUrl as they were. Outside stage mode the label is hidden and videoUrl is not updated.
    */
   public final void setPlayLink(String url) {
      TextView linkView;
      if (ContextKtKt.isStage(this.getContext())) {
         linkView = (TextView)this.findViewById(id.stage_player_link);
         Intrinsics.checkExpressionValueIsNotNull(linkView, "stage_player_link");
         ViewKt.visible(linkView);
         if (url != null) {
            linkView = (TextView)this.findViewById(id.stage_player_link);
            Intrinsics.checkExpressionValueIsNotNull(linkView, "stage_player_link");
            linkView.setText((CharSequence)url);
            this.videoUrl = url;
         }
      } else {
         TextView hiddenLinkView = (TextView)this.findViewById(id.stage_player_link);
         Intrinsics.checkExpressionValueIsNotNull(hiddenLinkView, "stage_player_link");
         ViewKt.gone(hiddenLinkView);
      }

   }

   public final List<PostEntity> getPlistData() {
      return this.plistData;
   }

   /**
    * The overlay always receives the list, even null. The button is shown only for more than one
    * item: two items show it, while one, zero or null hide it.
    */
   public final void setPlistData(List<PostEntity> value) {
      this.plistData = value;
      ((VideoPlayerPlistControlView) this.findViewById(id.player_plist)).setPlist(value);
      List<PostEntity> data = value;
      if (value != null) {
         if (data.size() > 1) {
            ImageView playlistButton = (ImageView) this.findViewById(id.player_control_playlist);
            Intrinsics.checkExpressionValueIsNotNull(playlistButton, "player_control_playlist");
            ViewKt.visible((View) playlistButton);
            return;
         }
      }

      ImageView playlistButton = (ImageView)this.findViewById(id.player_control_playlist);
      Intrinsics.checkExpressionValueIsNotNull(playlistButton, "player_control_playlist");
      ViewKt.gone((View)playlistButton);
   }

   public final Map<String, Double> getSnaps() {
      return this.snaps;
   }

   /**
    * Rejects null, stores the map and passes it to the overlay.
    */
   public final void setSnaps(Map<String, Double> value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.snaps = value;
      ((VideoPlayerPlistControlView) this.findViewById(id.player_plist)).setSnaps(value);
   }

   public final boolean getHasPreviousTrack() {
      return this.hasPreviousTrack;
   }

   /**
    * Swaps between the active and inactive icon. The flag also gates the previous button's click.
    */
   public final void setHasPreviousTrack(boolean value) {
      this.hasPreviousTrack = value;
      if (value) {
         ((ImageView) this.findViewById(id.player_control_previous)).setImageResource(drawable.ic_previous_track);
      } else {
         ((ImageView) this.findViewById(id.player_control_previous)).setImageResource(drawable.ic_previous_track_inactive);
      }

   }

   public final boolean getHasNextTrack() {
      return this.hasNextTrack;
   }

   /**
    * Same as setHasPreviousTrack, for the next button.
    */
   public final void setHasNextTrack(boolean value) {
      this.hasNextTrack = value;
      if (value) {
         ((ImageView) this.findViewById(id.player_control_next)).setImageResource(drawable.ic_next_track);
      } else {
         ((ImageView) this.findViewById(id.player_control_next)).setImageResource(drawable.ic_next_track_inactive);
      }

   }

   /**
    * Re-applies the icon from the current flag (ic_mute when muted) and notifies the listener even
    * if nothing changed. Other code can call it to re-sync the listener.
    */
   public final void setMute() {
      ImageView muteButton = (ImageView) this.findViewById(id.player_control_mute);
      int iconRes;
      if (this.isMute) {
         iconRes = drawable.ic_mute;
      } else {
         iconRes = drawable.ic_speaker_button;
      }

      muteButton.setImageResource(iconRes);
      OnControlListener controlListener = this.listener;
      if (controlListener != null) {
         controlListener.onMute(this.isMute, this);
      }
   }

   /**
    * Stores the flag first, because setMute() reads it.
    */
   private final void setMute(boolean isMute) {
      this.isMute = isMute;
      this.setMute();
   }

   /**
    * true shows the pause icon and clears the drag flag, so setTimeline resumes moving the thumb.
    * false shows the play icon. The scale type changes with the icon.
    */
   public final void setPlayState(boolean isPlaying) {
      this.isPlaying = isPlaying;
      if (isPlaying) {
         isProgressSeekOnMoving = false;
         ((ImageView) this.findViewById(id.player_control_play)).setImageResource(drawable.ic_pause);
         ImageView playButton = (ImageView) this.findViewById(id.player_control_play);
         Intrinsics.checkExpressionValueIsNotNull(playButton, "player_control_play");
         playButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      } else {
         ((ImageView) this.findViewById(id.player_control_play)).setImageResource(drawable.ic_play);
         ImageView playButton = (ImageView) this.findViewById(id.player_control_play);
         Intrinsics.checkExpressionValueIsNotNull(playButton, "player_control_play");
         playButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
      }

   }

   /**
    * The timer text always updates, but the thumb is not moved while a timeline drag is in
    * progress. From API 24 the move is animated.
    */
   public final void setTimeline(int progress, String time) {
      Intrinsics.checkParameterIsNotNull(time, "time");
      TextView timerView = (TextView) this.findViewById(id.player_control_timer);
      Intrinsics.checkExpressionValueIsNotNull(timerView, "player_control_timer");
      timerView.setText((CharSequence)time);
      if (isProgressSeekOnMoving) {
         return;
      }
      if (Build.VERSION.SDK_INT >= 24) {
         ((SeekBar) this.findViewById(id.player_control_timeline)).setProgress(progress, true);
      } else {
         SeekBar timeline = (SeekBar) this.findViewById(id.player_control_timeline);
         Intrinsics.checkExpressionValueIsNotNull(timeline, "player_control_timeline");
         timeline.setProgress(progress);
      }
   }

   /**
    * Replaces any earlier listener; only one is kept.
    */
   public final void addOnControlListener(OnControlListener listener) {
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.listener = listener;
   }

   /**
    * Passes 0 as defStyleAttr, meaning no default style attribute.
    */
   public VideoPlayerControlsView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public VideoPlayerControlsView(Context context) {
      this(context, (AttributeSet)null);
   }
}
