/*
 * Hosts video playback in one VideoFragment built from the launching intent's extras, and gives
 * that fragment a private Otto bus through BusProvider. The window goes full screen whenever the
 * display is rotated to landscape, at creation and on each configuration change. While resumed the
 * activity listens for global playback events and can finish itself with RESULT_OK when the video
 * ends; it also offers the post's share URL over Android Beam. Volume keys drive the music stream
 * directly unless the video is local, and an inner AsyncTask can download a video into private
 * storage behind a managed progress dialog.
 */
package com.peltadex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.analytics.TrackFragmentActivity;
import com.peltadex.activity.controller.ActivityWatchController;
import com.peltadex.activity.fragment.VideoFragment;
import com.peltadex.api.bus.BusProvider;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AndroidBeamHelper;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.bean.PlaybackItem;
import com.peltadex.utils.IntentUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoActivity extends TrackFragmentActivity implements BusProvider {

    private static final String TAG_VIDEO_FRAGMENT = "com.peltadex.tag.VIDEO_FRAGMENT";

    private AudioManager mAudioManager;

    /**
     * Per-activity bus returned by getBus, separate from the global registration done through
     * Events.
     */
    private final Bus mBus = new Bus();

    private ActivityWatchController mWatchController = new ActivityWatchController();
    private ProgressDialog pDialog;
    /**
     * Dialog id passed to showDialog and dismissDialog and matched in onCreateDialog.
     */
    public static final int progress_bar_type = 0;
    boolean isLocalVideo;
    private static String zodiac = "http://media.example/Chinese-Zodiac.mp4";
    private static String episode1 = "http://media.example/Fi-3aynayha-Oughnia-Ep1.3.mp4";



    final String episode1Token = "1S6U8IN";
    final String zodiacToken = "1S6TJY6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fullscreen flag is already in the window attributes
        // when content is set.
        toggleFullScreenIfNecessary();
        super.onCreate(savedInstanceState);

        final Bundle extras = IntentUtils.getExtrasOrEmpty(getIntent());
        setContentView(R.layout.video_activity);
        final Fragment fragment = VideoFragment.newInstance(extras);
        // On recreation the fragment manager restores the tagged fragment itself, so adding only
        // on first creation avoids two video fragments; the commit tolerates being issued after
        // state was saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, TAG_VIDEO_FRAGMENT)
                    .commitAllowingStateLoss();
        }

        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        final String guid = extras.getString("com.peltadex.extra.GUID");
        addBeamOnDemand(guid);
    }

    @Override
    public Bus getBus() {
        return mBus;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to onResume and onPause, so onVideoEnded only fires while this
        // screen is in the foreground.
        Events.register(this);
        mWatchController.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Events.unregister(this);
        mWatchController.onPause();
    }

    @Subscribe
    public void onVideoEnded(Events.PlaybackEndedEvent event) {
        final Intent intent = getIntent();
        // Finishes only when the launcher asked for it through the extra; a missing intent or
        // extra leaves playback on screen.
        if (intent != null && intent.getBooleanExtra("com.peltadex.extra.FINISH_ON_VIDEO_END", false)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void addBeamOnDemand(final String guid) {
        final AndroidBeamHelper beamHelper = AndroidBeamHelper.from(this);
        // The helper can be null, in which case no Beam callback is set.
        if (beamHelper != null) {
            beamHelper.setBeamCallback(new AndroidBeamHelper.BasicUriBeamCallback(ShareHelper
                    .buildPostUrl(guid)));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        toggleFullScreenIfNecessary();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int keyCode = ViewUtils.getKeyCode(event);
        if (!isLocalVideo) {
            // Both key-down and key-up return true so the volume keys never reach the default
            // handling, but each braceless if adjusts only on key-down, giving one step per press.
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                    mAudioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    if (event.getAction() == KeyEvent.ACTION_DOWN)
                    mAudioManager.adjustStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
                    );
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void toggleFullScreenIfNecessary() {
        final Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (isLandscape()) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(attrs);
    }

    private boolean isLandscape() {
        final Display display = getWindowManager().getDefaultDisplay();
        final int rotation = display.getRotation();
        // Rotation is relative to the display's natural orientation, so 90 or 270 degrees count as
        // landscape here.
        return (rotation == Surface.ROTATION_90) || (rotation == Surface.ROTATION_270);
    }

    public static void start(Activity context, PlaybackItem item) {
        // A request code of -1 makes startActivityForResult behave like startActivity, so no
        // result is delivered back.
        start(context, item, -1);
    }


    private static void start(Activity context, PlaybackItem item, int requestCode) {
        final Intent intent = new Intent(context, VideoActivity.class);
        // If a VideoActivity is already in the task, the activities above it are cleared before
        // this intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        final Bundle extras = VideoFragment.args(context, item);
        intent.putExtras(extras);

        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes one URL; the file is saved as zodiac.mp4 when the URL equals the zodiac address and as
     * episode1.mp4 for any other URL.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // Recorded before the file opens so the catch block picks the same file name to
                // delete.
                downloadingItem = f_url[0];
                // This connection only supplies the content length; the bytes are read through a
                // second stream opened from the URL below.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();


                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                output = openFileOutput(downloadingItem.equals(zodiac) ? "zodiac.mp4" : "episode1.mp4",
                                Context.MODE_PRIVATE);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    if (lenghtOfFile > 0) {
                        // Percent of the reported length: 512000 of 1024000 bytes publishes "50".
                        // A length of zero or less means unknown, so no progress is published and
                        // the bar stays at its start.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // Returning the URL signals success to onPostExecute; the null at the end signals
                // failure.
                return f_url[0];

            } catch (Exception e) {
                // A failure returns null, and a partially written file is deleted.
                Log.e("Error: ", "Download failed", e);
                // Output is non-null only once openFileOutput succeeded, so failures before that,
                // such as a malformed URL, leave no file to remove.
                if (output != null) {
                    deleteFile(downloadingItem.equals(zodiac) ? "zodiac.mp4" : "episode1.mp4");
                }
            } finally {
                // Runs on both paths; after success the streams were already closed above, so
                // these calls close them a second time.
                IOUtils.safelyClose(output);
                IOUtils.safelyClose(input);
            }
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog; close the screen only on success (file_url is null on failure)
            dismissDialog(progress_bar_type);
            if (file_url != null) {
                finish();
            } else {
                Toaster.showLong(VideoActivity.this, R.string.generic_error_message);
            }
        }

    }


    /**
     * Showing Dialog
     * */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                // The managed-dialog mechanism calls this once for the id on the first showDialog;
                // the max of 100 matches the percentages the download publishes.
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...Do not close the application.");
                pDialog.setIndeterminate(false);
                pDialog.setMax(100);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
                pDialog.setCancelable(false);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }

    /**
     * Set from doInBackground's argument and read to choose the output file name; the inner task
     * writes it on its background thread.
     */
    String downloadingItem;
}
