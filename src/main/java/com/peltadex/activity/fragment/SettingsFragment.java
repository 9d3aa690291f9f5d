/*
 * Builds the settings screen and routes each button and preference checkbox to an event, an
 * activity launch or a helper. The layout is inflated first, then onViewCreated wires the optional
 * label and the developer-only buttons. onActivityCreated creates mSessionHelper and attaches the
 * remaining listeners, so later clicks can rely on it. Turning push notifications on or off keeps
 * the push-settings button's enabled state in step with the checkbox. Changing the watch-publish
 * checkbox sends the new value to a background UpdateSettingsTask.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.peltadex.R;
import com.peltadex.activity.GatewayActivity;
import com.peltadex.activity.PushNotificationsActivity;
import com.peltadex.activity.ShowWebActivity;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.controller.SessionController;
import com.peltadex.activity.fragment.web.UrlBuilder;
import com.peltadex.activity.view.PreferenceCheckbox;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.service.upload.NotificationHelper;
import com.peltadex.task.UpdateSettingsTask;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.FeedbackHelper;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.User;

public class SettingsFragment extends BusFragment implements View.OnClickListener, PreferenceCheckbox.OnPreferenceChangeListener {
    /**
     * Created lazily by getPlaybackHelper and shared by the manage-subscription click and
     * onActivityResult, so both reach the same helper instance.
     */
    private PlaybackHelper mPlaybackHelper;
    private SessionHelper mSessionHelper;

    // Push notifications button must be disabled if push notifications are off
    private View mPushNotificationsButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View activateDev = view.findViewById(R.id.settings_label);
        // The label is looked up with a null check, so layouts without it simply get no listener.
        if(activateDev != null) {
            activateDev.setOnClickListener(new View.OnClickListener() {

                // Kept per listener instance, so each tap hands AppUtils.tryToGetDev the toast
                // returned by the previous tap and stores the new one.
                private Toast mLastToast = null;

                @Override
                public void onClick(View v) {
                    mLastToast = AppUtils.tryToGetDev(v, mLastToast);
                }
            });
        }

        // Each id is looked up with no null check, so in this mode the layout must contain all
        // five views. debug_title_text gets the listener too, but it falls through to the default
        // case.
        if(AppUtils.IN_DEVELOPMENT) {
            int[] ids = new int[] {
                    R.id.edit_baseurl_button,
                    R.id.clear_cache_button,
                    R.id.drop_database,
                    R.id.export_files,
                    R.id.debug_title_text
            };

            for (int id : ids) {
                view.findViewById(id).setVisibility(View.VISIBLE);
                view.findViewById(id).setOnClickListener(mDevModeClickListener);
            }
        }
    }

    private final View.OnClickListener mDevModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edit_baseurl_button:

                    // Lets call the UrlBuilder dedicated class to handle this button.
                    new UrlBuilder(getActivity()).promptUrl();

                    break;

                case R.id.export_files:
                    AppUtils.handUsefulFiles();
                    break;

                case R.id.drop_database:
                    AppUtils.dropDatabases();
                    AppUtils.phoenix(getActivity());
                    break;

                case R.id.clear_cache_button:
                    AppUtils.clearCache(v.getContext());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before any listener is attached below, so onClick and onPreferenceChange never
        // run before mSessionHelper is set.
        mSessionHelper = SessionHelper.newInstance(getActivity());
        View view = getView();
        PreferenceCheckbox watchesPublishView = (PreferenceCheckbox) view.findViewById(R.id.publish_watches_preference);
        watchesPublishView.setOnPreferenceChangeListener(this);
        mPushNotificationsButton = view.findViewById(R.id.push_notifications_settings);
        SharedPreferences prefs = mSessionHelper.getPreferences();
        // Falls back to true when the "push_notifications" key has never been stored.
        mPushNotificationsButton.setEnabled(prefs.getBoolean("push_notifications", true));
        // These ids and mPushNotificationsButton all land in onClick, which tells them apart by
        // view id.
        ViewUtils.clickListener(view, this,
                R.id.edit_profile,
                R.id.manage_subscription,
                R.id.rate_app,
                R.id.profile_container,
                R.id.feedback,
                R.id.licenses,
                R.id.logout);
        mPushNotificationsButton.setOnClickListener(this);
        PreferenceCheckbox pushNotifications = (PreferenceCheckbox) view.findViewById(R.id.push_notifications);
        pushNotifications.setOnPreferenceChangeListener(this);
        Button rateButton = (Button) view.findViewById(R.id.rate_app);
        rateButton.setText(AppUtils.getRateLabel(getActivity()));
    }

    @Override
    public void onClick(View v) {
        Activity activity = getActivity();
        // Clicks that arrive after the fragment has left its activity are ignored.
        if(activity != null) {
            switch (v.getId()) {
                case R.id.edit_profile:
                    Events.postEvent(getActivity(), new Events.OpenEditProfileEvent());
                    break;
                case R.id.profile_container:
                    // Needs a current session with a user, whose id, vanity URL and title go into
                    // the profile event.
                    User user = mSessionHelper.getSession().getUser();
                    Events.postEvent(activity, new Events.OpenProfile(user.getId(), user.getVanityUrl(), user.getTitle()));
                    break;
                case R.id.manage_subscription:
                    getPlaybackHelper().manage();
                    break;
                case R.id.push_notifications_settings:
                    PushNotificationsActivity.start(getActivity());
                    break;
                case R.id.feedback:
                    new FeedbackHelper(mSessionHelper).openFeedback(getActivity());
                    break;
                case R.id.logout:
                    // The button is disabled first, so a second tap during logout cannot start
                    // another logout and gateway launch.
                    v.setEnabled(false);
                    SessionController sc = new SessionController(activity);
                    sc.logout();
                    Intent sw = new Intent(activity, GatewayActivity.class);
                    // These flags make the gateway the root of a fresh task, and finishing this
                    // activity means Back cannot return to settings.
                    sw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(sw);
                    activity.finish();
                    break;
                case R.id.rate_app:
                    AppUtils.launchPlayStorePage(getActivity());
                    break;
                case R.id.licenses:
                    ShowWebActivity.start(getActivity(), "file:///android_asset/html/licenses.html", getString(R.string.open_source_licenses), false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the helper on first use and returns that same instance on every later call.
     */
    private PlaybackHelper getPlaybackHelper() {
        if(mPlaybackHelper == null) {
            mPlaybackHelper = new PlaybackHelper(this);
        }

        return mPlaybackHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, and the helper decides what to
        // handle.
        getPlaybackHelper().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onPreferenceChange(PreferenceCheckbox preferenceCheckbox, boolean isChecked) {
        FragmentActivity activity = getActivity();
        boolean success = false;
        if(activity != null && preferenceCheckbox != null) {
            int id = preferenceCheckbox.getId();
            switch (id) {
                case R.id.push_notifications:
                    // Shown notifications are cancelled only when push is switched off, before the
                    // push setting itself changes.
                    if(!isChecked) {
                        NotificationHelper.getInstance(activity).cancelAllNotifications();
                    }
                    PushHelper.getInstance().setPushEnabled(activity, isChecked);
                    mPushNotificationsButton.setEnabled(isChecked);
                    break;
                case R.id.publish_watches_preference:
                    updateSettingToBackend("settings_publish_watches", isChecked);
                    break;
                default:
                    break;
            }

            success = true;
        }

        return success;
    }

    /**
     * Runs asynchronously through Groundy with the current activity, and no result is handled
     * here.
     */
    private void updateSettingToBackend(final String key, final boolean value) {
        Groundy.create(UpdateSettingsTask.class)
                .args(getSettingBundle(key, value))
                .executeUsing(getActivity());
    }

    /**
     * Builds a one-entry bundle; for example ("settings_publish_watches", true) gives
     * {settings_publish_watches=true}.
     */
    private static Bundle getSettingBundle(final String key, final boolean value) {
        Bundle args = new Bundle(1);
        args.putBoolean(key, value);
        return args;
    }
}
