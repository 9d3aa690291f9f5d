/*
 * Stores a post-login video reference (a GUID plus optional title and thumbnail URL) in a private
 * preferences file and reads it back. A GUID can arrive from a referrer bundle through onReceive,
 * or directly through saveGuid or savePostLoginData, and each path ends in one committed write.
 * While registerForChanges is in effect, a preference listener watches the GUID key. It passes
 * each newly written value that satisfies PlaybackUtils.isValidGuid to the OnValidGuidListener.
 * Callers should therefore set that listener, register, and unregister when done.
 */
package com.peltadex.api.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peltadex.utils.IOUtils;
import com.peltadex.utils.PlaybackUtils;

public class InstallReferrerHelper {

    /**
     * Name of the preferences file, visible to other classes in this package.
     */
    static final String PREFS_FILE_NAME = "install";

    private static final String GUID_PREFERENCE_KEY = "post_login_guid";
    private static final String TITLE_PREFERENCE_KEY = "post_login_title";
    private static final String THUMB_URL_PREFERENCE_KEY = "post_login_thumb_url";
    private static final String REFERRER_KEY = "referrer";
    private Context mContext;
    private SharedPreferences mPreferences;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; the field
     * keeps it alive as long as this helper lives. Changes to the title or thumbnail keys are
     * ignored. An invalid GUID, such as one written by savePostLoginData, triggers no callback.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mOSPCListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    if (GUID_PREFERENCE_KEY.equals(key)) {
                        String storedValue = sharedPreferences.getString(GUID_PREFERENCE_KEY, null);
                        if (PlaybackUtils.isValidGuid(storedValue)) {
                            if (mOnValidGuidListener != null) {
                                mOnValidGuidListener.onValidGuid(storedValue);
                            }
                        }
                    }
                }
            };
    private OnValidGuidListener mOnValidGuidListener;

    /**
     * Keeps only the application context, so a helper held for a long time does not pin an
     * Activity.
     */
    public InstallReferrerHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Bundles without a "referrer" entry are ignored. A GUID that fails validation is dropped and
     * does not overwrite what is already stored.
     */
    public void onReceive(Bundle data) {
        if (data != null && data.containsKey(REFERRER_KEY)) {
            String guid = PlaybackUtils.getGuidFrom(data);
            if (PlaybackUtils.isValidGuid(guid)) {
                saveGuid(guid);
            }
        }
    }

    public void saveGuid(String guid) {
        PostLoginData data = new PostLoginData();
        data.setGuid(guid);
        savePostLoginData(data);
    }

    /**
     * The GUID is written even when it is invalid. In that case the title and thumbnail are
     * cleared, so stale metadata never sits beside a bad GUID. A null argument writes nothing.
     */
    public void savePostLoginData(PostLoginData data) {
        if (data != null) {
            String guid = data.getGuid();
            SharedPreferences.Editor editor = getPreferences().edit().putString(GUID_PREFERENCE_KEY, guid);
            if (!PlaybackUtils.isValidGuid(guid)) {
                editor.putString(TITLE_PREFERENCE_KEY, null)
                        .putString(THUMB_URL_PREFERENCE_KEY, null);
            } else {
                editor.putString(TITLE_PREFERENCE_KEY, data.getTitle())
                        .putString(THUMB_URL_PREFERENCE_KEY, data.getThumbUrl());
            }
            IOUtils.commit(editor, "install referrer");
        }
    }

    /**
     * Missing keys come back as null, and setGuid recomputes the validity flag from the stored
     * GUID.
     */
    public PostLoginData retrievePostLoginData() {
        PostLoginData data = new PostLoginData();
        SharedPreferences prefs = getPreferences();
        data.setGuid(prefs.getString(GUID_PREFERENCE_KEY, null));
        data.setTitle(prefs.getString(TITLE_PREFERENCE_KEY, null));
        data.setThumbUrl(prefs.getString(THUMB_URL_PREFERENCE_KEY, null));

        return data;
    }

    /**
     * Opened on first use and cached, so every method works on the same instance the change
     * listener is registered on.
     */
    private SharedPreferences getPreferences() {
        if (mPreferences == null) {
            mPreferences = mContext.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        }
        return mPreferences;
    }


    public void registerForChanges() {
        getPreferences().registerOnSharedPreferenceChangeListener(mOSPCListener);
    }

    public void unregisterForChanges() {
        getPreferences().unregisterOnSharedPreferenceChangeListener(mOSPCListener);
    }

    public void setOnValidGuidListener(OnValidGuidListener onValidGuidListener) {
        mOnValidGuidListener = onValidGuidListener;
    }

    /**
     * isValidGuid is a snapshot taken inside setGuid, computed from the GUID given at that moment.
     */
    public static class PostLoginData {
        private String mGuid;
        private String mTitle;
        private String mThumbUrl;
        private boolean mValidGuid;

        public String getGuid() {
            return mGuid;
        }

        public void setGuid(String guid) {
            mValidGuid = PlaybackUtils.isValidGuid(guid);
            mGuid = guid;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getThumbUrl() {
            return mThumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            mThumbUrl = thumbUrl;
        }

        public boolean isValidGuid() {
            return mValidGuid;
        }

        /**
         * Only the GUID takes part in equality. Two instances with the same GUID but different
         * titles are equal, and two instances with null GUIDs are also equal. hashCode follows the
         * same rule and returns 0 for a null GUID.
         */
        @Override
        public boolean equals(Object o) {
            boolean isEquals = true;
            if (this != o) {
                if (o == null || getClass() != o.getClass()) {
                    isEquals = false;
                } else {
                    PostLoginData that = (PostLoginData) o;
                    if (mGuid != null || that.mGuid != null) {
                        if (mGuid == null) {
                            isEquals = false;
                        } else if (!mGuid.equals(that.mGuid)) {
                            isEquals = false;
                        }
                    }
                }
            }
            return isEquals;
        }

        @Override
        public int hashCode() {
            int code;
            if (mGuid != null) {
                code = mGuid.hashCode();
            } else {
                code = 0;
            }
            return code;
        }
    }

    public interface OnValidGuidListener {
        public void onValidGuid(String guid);
    }
}
