/*
 * Edit form for the current user's profile. It fills the name, location, website and bio fields
 * and the avatar from the stored user, then reacts to bus events that save the form, take a photo
 * or pick an image. Saving validates the fields, writes the edited user locally, queues an
 * EditProfileTask and finishes the activity. A captured photo's path is kept in mFilename, which
 * survives recreation, and is handed to a MediaScannerConnection. The scan's content URI goes to
 * updateAvatarFrom, which starts UpdateAvatarTask with this fragment as callback and shows a local
 * thumbnail until the success or failure handler hides the progress indicator.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.peltadex.AppConstants;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.view.AvatarView;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.EditProfileTask;
import com.peltadex.task.UpdateAvatarTask;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.MediaUtils;
import com.peltadex.utils.StringUtils;
import com.peltadex.wasp.BitmapUtils;
import com.solrinex.api.bean.feed.User;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Fragment that shows the edition form for current user profile.
 */
@SuppressWarnings("unused")
public class EditProfileFragment extends BusFragment implements View.OnClickListener {

    /**
     * Request codes that let onActivityResult tell a camera result from a picker result.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 798;
    private static final int REQUEST_PICK_IMAGE = 799;
    /**
     * Bundle key for mFilename, so the path the camera writes to is still known if the fragment is
     * recreated before the result arrives.
     */
    private static final String KEY_LAST_FILE = "key_last_file";

    private AvatarView mAvatarImage;
    /**
     * Path of the pending captured photo. It is set before the camera starts, read by the scanner
     * listener, and reset to null once a scan completes.
     */
    private String mFilename;
    /**
     * Bound to the thread that constructs the fragment. Scanner callbacks post to it, so their
     * view and dialog work runs there.
     */
    private final Handler mUiHandler = new Handler();
    private MediaScannerConnection mMediaScannerConnection;
    private final MediaScannerListener mMediaScanConnClient = new MediaScannerListener();
    /**
     * Handle of the latest avatar upload. Its callbacks are cleared before a new upload starts and
     * when the view is destroyed, so a stale result never reaches this fragment.
     */
    private TaskHandler mUpdateAvatarTaskHandler;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_profile, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restores the pending photo path, so a camera result that arrives after recreation can
        // still be scanned.
        if (savedInstanceState != null) {
            mFilename = savedInstanceState.getString(KEY_LAST_FILE);
        }

        User user = UsersHelper.obtainCurrentComplex(getActivity());
        FragmentActivity activity = getActivity();
        View layoutRoot = getView();
        TextView view;

        // Name
        view = (TextView) layoutRoot.findViewById(R.id.name);
        // emptyIfNull keeps missing profile values from showing as "null"; the same applies to the
        // three fields below.
        view.setText(StringUtils.emptyIfNull(user.getTitle()));

        // Location
        view = (TextView) layoutRoot.findViewById(R.id.location);
        view.setText(StringUtils.emptyIfNull(user.getLocation()));

        // Website
        view = (TextView) layoutRoot.findViewById(R.id.website);
        view.setText(StringUtils.emptyIfNull(user.getSite()));

        // Bio
        view = (TextView) layoutRoot.findViewById(R.id.bio);
        view.setText(StringUtils.emptyIfNull(user.getBio()));

        // Avatar
        View changeAvatar = layoutRoot.findViewById(R.id.change_avatar);
        changeAvatar.setOnClickListener(this);
        mAvatarImage = (AvatarView) layoutRoot.findViewById(R.id.avatar);
        mAvatarImage.setImageUrl(user.getAvatarUrl());

        // Create a media scanner to add the picture to media content.
        mMediaScannerConnection = new MediaScannerConnection(activity, mMediaScanConnClient);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_LAST_FILE, mFilename);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled camera or picker leaves mFilename and
        // the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_PICK_IMAGE:

                    // getData may be null here; updateAvatarFrom answers a null URI with a toast
                    // instead of uploading.
                    updateAvatarFrom(data.getData());
                    break;

                case REQUEST_CAPTURE_IMAGE:

                    // Show scanning dialog
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(new ScanningDialog(), "scanning");
                    // commitAllowingStateLoss lets the dialog be added even after the state was
                    // saved; such a dialog can be lost on restore.
                    transaction.commitAllowingStateLoss();
                    // The work continues asynchronously in
                    // MediaScannerListener.onMediaScannerConnected once the connection is up.
                    mMediaScannerConnection.connect();
                    break;
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the upload callbacks before the views go away, then releases the scanner
        // connection.
        detachLastReceiver();
        if (mMediaScannerConnection != null) {
            mMediaScannerConnection.disconnect();
        }
    }

    @Subscribe
    public void performEdit(Events.PerformProfileEditEvent event) {
        FragmentActivity activity;
        // getActivity is null once the fragment is detached. areFieldsValid marks invalid fields
        // with errors, and an invalid form is neither saved nor sent.
        if ((activity = getActivity()) != null && areFieldsValid()) {

            if (!DeviceStatus.isOnline(activity)) {
                Toaster.showLong(activity, R.string.internet_needed_edit_profile);
            } else {

                String name = getStringContent(R.id.name);
                String location = getStringContent(R.id.location);
                String website = getStringContent(R.id.website);
                String bio = getStringContent(R.id.bio);

                User u = UsersHelper.obtainCurrentComplex(activity);
                // The name goes into both name and title, because the name field is filled from
                // getTitle when the form opens.
                u.setName(name);
                u.setTitle(name);
                u.setLocation(location);
                u.setSite(website);
                u.setBio(bio);
                // The edited user is stored locally before the upload, so the new values are kept
                // even though the task result is not awaited here.
                UsersHelper.saveCurrent(activity, u);

                // No callback is attached to this task, unlike the avatar upload, so the activity
                // can finish right after queuing it.
                Groundy.create(EditProfileTask.class)
                        .arg("vanity_url", u.getVanityUrl())
                        .arg("name", name)
                        .arg("location", location)
                        .arg("site", website)
                        .arg("bio", bio)
                        .queueUsing(activity);

                activity.finish();
            }
        }
    }

    @Subscribe
    public void onTakePictureSelected(Events.TakePictureEvent event) {
        // mFilename is set before the camera starts, because the scanner listener reads it after
        // the result comes back.
        File f = new File(AppConstants.MEDIA_STORE_PATH, MediaUtils.buildFileName(".jpg"));
        mFilename = f.toString();
        if (IOUtils.ensureFileExists(mFilename)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            try {
                // Failing to start the capture activity, for example when no camera app handles
                // the intent, ends in a toast instead of a crash.
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
            } catch (Exception e) {
                Toast.makeText(getActivity(), getString(R.string.cannot_find_camera), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), getActivity().getString(R.string.couldnt_create_file), Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe
    public void onPickPictureRequest(Events.PickPictureEvent ev) {
        // Opens a content picker for any image type; the chosen URI comes back under
        // REQUEST_PICK_IMAGE.
        Intent pickFile = new Intent(Intent.ACTION_GET_CONTENT);
        pickFile.setType("image/*");
        pickFile.putExtra(MediaStore.EXTRA_OUTPUT, MediaUtils.buildTempFile(".jpg"));
        startActivityForResult(pickFile, REQUEST_PICK_IMAGE);
    }

    /**
     * Success callback of UpdateAvatarTask. The avatar parameter is shown as the new image URL,
     * but only while the fragment is attached.
     */
    @OnSuccess(UpdateAvatarTask.class)
    public void onAvatarUpdated(@Param("avatar") String avatar) {
        FragmentActivity a;
        if ((a = getActivity()) != null) {
            mAvatarImage.setImageUrl(avatar);
            a.setProgressBarIndeterminateVisibility(false);
        }
    }

    /**
     * Failure callback of the same task. It reports the error and stops the progress indicator
     * started in updateAvatarFrom.
     */
    @OnFailure(UpdateAvatarTask.class)
    public void onAvatarUpdateFailed() {
        FragmentActivity a;
        if ((a = getActivity()) != null) {
            Toast.makeText(a, R.string.cannot_process_chosen_image, Toast.LENGTH_LONG).show();
            a.setProgressBarIndeterminateVisibility(false);
        }
    }

    /**
     * Returns true only when the trimmed name is non-empty and the website is blank or parses as a
     * URL. The website is checked only after the name passes, and each field's error marker is set
     * or cleared to match its state.
     */
    private boolean areFieldsValid() {
        boolean result = false;
        EditText editText = getEditById(R.id.name);

        if (editText != null) {
            String text = editText.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                editText.setError(getString(R.string.name_must_not_be_empty));
                editText.requestFocus();
            } else {
                editText.setError(null);

                // Website validation
                boolean websiteOk = true;

                editText = getEditById(R.id.website);
                text = String.valueOf(editText.getText());
                if (text.trim().length() > 0) {
                    websiteOk = false;
                    try {
                        new URL(text);
                        websiteOk = true;
                    } catch (MalformedURLException e1) {
                        // Try http://
                        try {
                            if (text.contains(".")) {
                                new URL("http://" + text);
                                websiteOk = true;
                            }
                        } catch (Exception e2) {
                        }
                    }
                }

                if (!websiteOk) {
                    editText.setError(getString(R.string.website_is_invalid));
                } else {
                    editText.setError(null);
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns the raw, untrimmed text, or null when the id is not an EditText in the current view.
     */
    protected String getStringContent(int editWidgetId) {
        String content = null;
        EditText editText = getEditById(editWidgetId);
        if (editText != null) {
            content = editText.getText().toString();
        }
        return content;
    }

    /**
     * Returns null if the view is not created yet or the id names something other than an
     * EditText.
     */
    private EditText getEditById(int editWidgetId) {
        EditText editText = null;
        View layoutRoot = getView();
        if (layoutRoot != null) {
            View view = layoutRoot.findViewById(editWidgetId);
            if (view instanceof EditText) {
                editText = (EditText) view;
            }
        }
        return editText;
    }

    private void updateAvatarFrom(Uri uri) {
        Activity activity = getActivity();
        // Skips everything when the fragment is detached or the activity is closing, since the
        // task needs a live activity.
        if (activity != null && !activity.isFinishing()) {
            if (uri == null) {
                Toaster.showLong(activity, R.string.unable_to_get_picked_image);
            } else {
                // Detaches the previous upload first, so only the newest upload reports back.
                detachLastReceiver();

                // Upload the new avatar:
                mUpdateAvatarTaskHandler = Groundy.create(UpdateAvatarTask.class)
                        .arg("avatar", uri.toString())
                        .callback(this)
                        .executeUsing(activity);

                // The indicator is turned off again only in onAvatarUpdated or
                // onAvatarUpdateFailed.
                activity.setProgressBarIndeterminateVisibility(true);

                // Shows a local thumbnail at once while the upload runs; an invalid bitmap leaves
                // the old avatar visible.
                Bitmap thumb = MediaUtils.getThumbnailFromImageUri(activity.getApplicationContext(), uri);
                if (mAvatarImage != null && BitmapUtils.isBitmapValid(thumb)) {
                    mAvatarImage.setImageBitmap(thumb);
                }
            }
        }
    }

    private void detachLastReceiver() {
        if (mUpdateAvatarTaskHandler != null) {
            mUpdateAvatarTaskHandler.clearCallbacks();
        }
    }

    @Override public void onClick(View view) {

        switch (view.getId()) {
            case R.id.change_avatar:
                // Pop dialog to change the avatar:
                ChangeAvatarDialog dialog = new ChangeAvatarDialog();
                // The dialog is added by tag, without a back-stack entry, and with state-loss
                // allowed.
                getFragmentManager().beginTransaction().add(dialog, ChangeAvatarDialog.TAG).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Client for the scanner connection. Once connected it scans mFilename; on completion it turns
     * the result into a URI, starts the avatar upload and tears down the dialog and connection.
     */
    private class MediaScannerListener implements MediaScannerConnection.MediaScannerConnectionClient {

        private final String TAG = MediaScannerListener.class.getSimpleName();

        @Override public void onMediaScannerConnected() {

            // Finds the dialog that onActivityResult added under the "scanning" tag.
            final Fragment fragment = getFragmentManager().findFragmentByTag("scanning");

            // With no pending path, the dialog is dismissed without scanning and the connection
            // stays open until onDestroyView.
            if (mFilename == null) {
                L.e(TAG, "Won't call scanner since filename is null!");
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                }
            } else {

                L.d(TAG, "onMediaScannerConnected... will scan: " + mFilename);

                // The dialog update and scan request are posted to the UI handler, so they run on
                // the fragment's thread.
                mUiHandler.post(new Runnable() {
                    @Override public void run() {
                        if (fragment instanceof DialogFragment) {
                            ((ScanningDialog) fragment).changeMessage();
                        }
                        mMediaScannerConnection.scanFile(mFilename, null);
                    }
                });
            }
        }

        @Override public void onScanCompleted(final String path, final Uri contentUri) {

            // Scanner callbacks may arrive on another thread, so all fragment work is posted to
            // the UI handler.
            mUiHandler.post(new Runnable() {
                @Override public void run() {

                    // A null content URI falls back to the most recent photo in the media store.
                    Uri uri = contentUri != null ?
                            contentUri :
                            MediaUtils.getLatestPhoto(getActivity());

                    L.d(TAG, "onScanCompleted: path " + path + ", uri " + uri);
                    uri = MediaUtils.fixUri(getActivity(), uri);
                    updateAvatarFrom(uri);
                    // Clearing the path stops a later connection from scanning the same file
                    // again.
                    mFilename = null;

                    final Fragment scan = getFragmentManager().findFragmentByTag("scanning");
                    if (scan instanceof DialogFragment) {
                        ((DialogFragment) scan).dismiss();
                    }

                    // Disconnects after each scan; the next capture connects again from
                    // onActivityResult.
                    mMediaScannerConnection.disconnect();
                }
            });
        }
    }
}
