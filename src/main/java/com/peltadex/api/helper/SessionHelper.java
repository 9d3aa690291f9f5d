package com.peltadex.api.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.peltadex.AppConstants;
import com.peltadex.api.persistence.SharedPreferencesAdapter;
import com.peltadex.api.persistence.dao.SessionDao;
import com.peltadex.api.persistence.dao.SharedPreferencesDao;
import com.peltadex.error.ErrorReporterFactory;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.ParseUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.bean.response.feed.FacebookPermissionsResponse;

/**
 * Point of access to the application {@link Session}. Will return the current logged in session.
 * <p/>
 * The session is always retrieved through an instance of {@link SessionDao}, re-reading
 * the current account from the disk instead of relying on in memory cached data.
 *
 */
public class SessionHelper {
    /**
     * File name used while nobody is logged in; noSession and isDefaultFilename compare against
     * it.
     */
    private static final String DEFAULT_ACCOUNT_FILE_NAME = "default_account";

    /**
     * Key in the default app preferences that points to the current account file. saveSession sets
     * it to the user id and logout resets it to the default name.
     */
    private static final String KEY_CURRENT_ACCOUNT = "current_account";

    /**
     * Snapshot of the session last read by getSession in any instance, shared across the process.
     * logout clears only the account type, so the premium flag and user id keep their last values.
     */
    private static boolean sLastPremiumKnown;
    private static Session.AccountType sLastSessionTypeKnown;
    private static String sLastUserIdKnown;

    private String mCurrentAccountFileName = DEFAULT_ACCOUNT_FILE_NAME;
    private final SharedPreferences mAppPreferences;
    private final SharedPreferencesDao<Session> mDao;
    private final SharedPreferencesAdapter mAdapter;
    private Context mContext;

    /**
     * The current account name is read once here; later calls re-check it through
     * updateNameIfNecessary.
     */
    private SessionHelper(Context context) {
        mContext = context;
        mAppPreferences = appPrefs(context);

        mCurrentAccountFileName = mAppPreferences.getString(KEY_CURRENT_ACCOUNT, DEFAULT_ACCOUNT_FILE_NAME);
        mAdapter = SharedPreferencesAdapter.newInstance(context);
        mDao = new SessionDao(mAdapter, mCurrentAccountFileName);
    }

    public static SessionHelper newInstance(Context context) {
        // Keeps only the application context, so a helper that is held on to never pins an
        // Activity.
        return new SessionHelper(context.getApplicationContext());
    }

    public static boolean hasFb(Context context) {
        Session session = SessionHelper.newInstance(context).getSession();
        return session.hasCredentialsFor(Session.AccountType.FACEBOOK);
    }

    static Session.AccountType getLastSessionTypeKnown() {
        return sLastSessionTypeKnown;
    }

    static boolean getLastPremiumKnown() {
        return sLastPremiumKnown;
    }

    static String getLastUserIdKnown() {
        return sLastUserIdKnown;
    }
    /**
     * Returns the persisted session, will check if the current account has been changed
     * and will re-load the session accordingly.
     *
     * @return a non-null {@link Session} instance
     */
    public Session getSession() {
        // Re-read the pointer first, since another SessionHelper may have switched accounts after
        // this one was built.
        updateNameIfNecessary();
        Session session = mDao.getPersisted();
        sLastSessionTypeKnown = session.getMainAccount();
        sLastPremiumKnown = session.getUser().isPremium();
        sLastUserIdKnown = session.getUser().getId();

        return session;
    }

    public String getFileName() {
        updateNameIfNecessary();
        return mCurrentAccountFileName;
    }

    public boolean isDefaultFilename() {
        // Compares the name as of the last refresh, without re-reading the stored pointer.
        return DEFAULT_ACCOUNT_FILE_NAME.equals(mCurrentAccountFileName);
    }

    /**
     * Makes the session's user the current account and persists the session to the disk.
     *
     * @param session the session to be persisted
     * @throws IllegalStateException if session is null or contains
     * invalid data.
     */
    public void saveSession(Session session) {
        if (session == null) {
            throw new IllegalStateException("Invalid session " + session);
        }

        User user = session.getUser();
        if (user == null || StringUtils.isEmpty(user.getId())) {
            throw new IllegalStateException("Invalid user " + user);
        }

        // The pointer is committed and the adapter re-pointed before persisting, so the session is
        // written to the file named after the user id. For example, id "42" goes to file "42".
        changeNameTo(user.getId(), true);
        mDao.persist(session);
    }

    private void updateNameIfNecessary() {
        String newName = mAppPreferences.getString(KEY_CURRENT_ACCOUNT, DEFAULT_ACCOUNT_FILE_NAME);
        boolean isTheSame = newName.equals(mCurrentAccountFileName);
        if (!isTheSame) {
            // write is false because the name already came from the stored pointer.
            changeNameTo(newName, false);
        }
    }

    private void changeNameTo(String name, boolean write) {
        // An empty name would leave no file to point to, so it is rejected before anything
        // changes.
        if (StringUtils.isEmpty(name)) {
            throw new IllegalStateException("Invalid name for session " + name);
        }

        if (write) {
            // Committed before the adapter switches, so a fresh helper resolves the same account.
            Editor editor = mAppPreferences.edit().putString(KEY_CURRENT_ACCOUNT, name);
            IOUtils.commit(editor, "SH.changeNameTo");
        }

        ErrorReporterFactory.getInstance().setUsername(name);

        mCurrentAccountFileName = name;
        // Close under the old name before renaming, then reopen, so later reads and writes use the
        // new file.
        mAdapter.close();
        mAdapter.setName(name);
        mAdapter.open();
    }

    public void logout() {
        // Clear old credentials so next time he logins he will start from fresh
        deleteCachedTokens();
        // Order matters: the stripped session is first saved under the current user's file, then
        // the pointer moves to the default file. The old account file keeps the user but no
        // tokens.
        changeNameTo(DEFAULT_ACCOUNT_FILE_NAME, true);
        // Only the account type is reset here; the getSession call inside deleteCachedTokens has
        // just refreshed all three snapshots.
        sLastSessionTypeKnown = null;
    }

    private void deleteCachedTokens() {
        // Ends in saveSession, which requires a user with a non-empty id and re-points to that
        // same id.
        Session session = getSession();
        session.setToken(null);
        session.setAuthTokenExpires(0L);
        session.setTellyUser(false);

        session.setFacebookToken(null);
        session.setFacebookId(null);

        session.setTwitterId(null);
        session.setTwitterToken(null);
        session.setTwitterSecret(null);

        session.setGoogleAccountName(null);
        session.setGoogleToken(null);

        User user = session.getUser();
        if (user != null) {
            user.setPremium(false);
        }

        saveSession(session);
    }

    public SharedPreferences getPreferences() {
        // One preferences file per account, e.g. "42-prefs"; mode 0 is private. Uses the name as
        // of the last refresh.
        return mContext.getSharedPreferences(mCurrentAccountFileName + "-prefs", 0);
    }

    public String getFacebookToken() {
        // Read from the current account's file, not from the default app preferences.
        return mAdapter.getSharedPrefs().getString("facebook_token", null);
    }

    public boolean facebookTokenAlreadyMigrated() {
        return mAdapter.getSharedPrefs().getBoolean("already_migrated_fb", false);
    }

    public void markFacebookTokenAsMigrated() {
        Editor editor = mAdapter.getSharedPrefs().edit();
        editor.putBoolean("already_migrated_fb", true);
        IOUtils.commit(editor, "fb token migration");
    }

    public static String[] getCachedFacebookReadPermissions(Context context) {
        return getCachedFacebookPermissions(context, PreferenceKeys.PREFERENCE_KEY_FACEBOOK_READ_PERMISSIONS);
    }

    private static String[] getCachedFacebookPermissions(Context context, String key) {
        // The defaults are returned when context is null, nothing is cached, or the stored value
        // inflates to null or an empty array.
        String[] permissions = PreferenceKeys.getDefaultStringArray(key);

        if (context != null) {
            String cachedPermissions = appPrefs(context).getString(key, null);

            if (!StringUtils.isEmpty(cachedPermissions)) {
                String[] inflatedPermissions = ParseUtils.stringInflate(cachedPermissions);

                if (inflatedPermissions != null && inflatedPermissions.length != 0) {
                    permissions = inflatedPermissions;
                }
            }
        }

        return permissions;
    }

    public static void updateCachedFacebookPermissions(Context context, FacebookPermissionsResponse permissions) {
        if (context != null) {
            // Both lists are stored together: if either is empty, both keys are cleared.
            boolean invalidPermissions = permissions == null
                            || CollectionUtils.empty(permissions.getRead())
                            || CollectionUtils.empty(permissions.getPublish());

            Editor prefs = appPrefs(context).edit();

            // Putting null removes the key, so later reads fall back to the defaults.
            prefs.putString(PreferenceKeys.PREFERENCE_KEY_FACEBOOK_READ_PERMISSIONS,
                    invalidPermissions ? null : ParseUtils.stringSerialize(permissions.getRead()));

            prefs.putString(PreferenceKeys.PREFERENCE_KEY_FACEBOOK_PUBLISH_PERMISSIONS,
                    invalidPermissions ? null : ParseUtils.stringSerialize(permissions.getPublish()));

            IOUtils.commit(prefs, "fb.updatePerms");
        }
    }

    public static boolean noSession(Context context) {
        // Reads the stored pointer directly, so no instance is needed.
        return DEFAULT_ACCOUNT_FILE_NAME.equals(currentId(context));
    }

    public static String currentId(Context context) {
        return appPrefs(context).getString(KEY_CURRENT_ACCOUNT, DEFAULT_ACCOUNT_FILE_NAME);
    }

    static SharedPreferences appPrefs(Context context) {
        // Application context, so any context resolves to the same default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static final class PreferenceKeys {
        public static final String PREFERENCE_KEY_FACEBOOK_READ_PERMISSIONS = "facebook_read_permissions";
        public static final String PREFERENCE_KEY_FACEBOOK_PUBLISH_PERMISSIONS = "facebook_publish_permissions";

        /**
         * Key of the preference indicating if the user has already
         * added videos to watch later playlist through the UI.
         */
        public static final String PREFERENCE_HAS_WATCH_LATER = "has_watch_later";

        /**
         * Key of the preference that restricts video uploads to Wi-Fi connections.
         * Default value is {@code false}.
         *
         * @see PreferenceKeys#getDefaultBoolean(String)
         */
        public static final String PREFERENCE_KEY_UPLOAD_OVER_WIFI_ONLY = "upload_over_wifi_only";
        /**
         * Key of the preference controlling if the user wants to receive push notifications.
         *
         * The default value for this preference {@code true}
         *
         * @see PreferenceKeys#getDefaultBoolean(String)
         */
        public static final String PREFERENCE_KEY_NOTIFICATIONS = "push_notifications";

        private PreferenceKeys() {
        }

        /**
         * Returns a default value for a specific key. This is usually the default
         * value that will be in effect when the key was not already persisted in
         * {@link SharedPreferences}.
         *
         * @param key the key to look for
         * @return a default value or {@code false}
         */
        public static boolean getDefaultBoolean(String key) {
            // Unknown keys get false.
            boolean defaultValue = false;

            if (PREFERENCE_KEY_UPLOAD_OVER_WIFI_ONLY.equals(key)) {
                defaultValue = false;
            } else if (PREFERENCE_KEY_NOTIFICATIONS.equals(key)) {
                defaultValue = true;
            } else if (PREFERENCE_HAS_WATCH_LATER.equals(key)) {
                defaultValue = false;
            }

            return defaultValue;
        }

        public static String[] getDefaultStringArray(String key) {
            // Unknown keys get null.
            String[] defaultValue = null;

            if (PREFERENCE_KEY_FACEBOOK_READ_PERMISSIONS.equals(key)) {
                defaultValue = AppConstants.DEFAULT_FACEBOOK_READ_PERMISSIONS;
            } else if (PREFERENCE_KEY_FACEBOOK_PUBLISH_PERMISSIONS.equals(key)) {
                defaultValue = AppConstants.DEFAULT_FACEBOOK_PUBLISH_PERMISSIONS;
            }

            return defaultValue;
        }
    }

}
