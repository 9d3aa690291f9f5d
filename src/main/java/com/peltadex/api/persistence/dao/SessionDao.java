/*
 * Saves a Session and its User profile as flat key/value entries in one named SharedPreferences
 * store, and rebuilds them on read. persist writes every field through a single editor.
 * getPersisted reads each key back with a default. reset leaves clearing to the adapter. The main
 * account enum is kept as an int through mapTypeToInt and mapIntToType, which must stay inverse to
 * each other. Each key must be read with the same type it was written with, because
 * SharedPreferences throws ClassCastException when a getter does not match the stored type.
 */
package com.peltadex.api.persistence.dao;

import android.content.SharedPreferences;

import com.peltadex.api.persistence.SharedPreferencesAdapter;
import com.peltadex.utils.IOUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.Session.AccountType;
import com.solrinex.api.bean.feed.User;

public class SessionDao extends SharedPreferencesDao<Session> {
    /**
     * These key strings are the names stored on disk, so renaming one leaves values saved under
     * the old name unread, and getPersisted then falls back to its default.
     */
    public static final String KEY_ALREADY_MIGRATED_FACEBOOK_TOKEN = "already_migrated_fb";
    public static final String KEY_FACEBOOK_TOKEN = "facebook_token";
    private static final String KEY_AVATAR_URL = "avatar_url";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_WEBSITE = "website";
    private static final String KEY_BIO = "bio";
    private static final String KEY_VANITY_URL = "vanity_url";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PREMIUM = "premium";
    private static final String KEY_DISPLAY_PREMIUM = "display_premium";
    private static final String KEY_POST_COUNT = "post_count";
    private static final String KEY_LIKE_COUNT = "like_count";
    private static final String KEY_IS_TELLY_USER = "is_telly_user";
    private static final String KEY_ONBOARD_FINISHED = "onboard_finished";
    private static final String KEY_GOOGLE_ACCOUNT_NAME = "google_account_name";
    private static final String KEY_MAIN_ACCOUNT = "main_account";
    private static final String KEY_DISLIKE_COUNT = "dislike_count";
    private static final String KEY_FOLLOWERS_COUNT = "followers_count";
    private static final String KEY_FOLLOWING_COUNT = "following_count";
    private static final String KEY_TOKEN_EXPIRES = "token_expires";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SOLRINEX_USER_ID = "solrinex_user_id";
    private static final String KEY_TWITTER_ID = "twitter_id";
    private static final String KEY_TWITTER_TOKEN = "twitter_token";
    private static final String KEY_TWITTER_SECRET = "twitter_secret";
    private static final String KEY_FACEBOOK_ID = "facebook_id";
    private static final String KEY_GOOGLE_TOKEN = "google_token";

    /**
     * These numbers are what gets stored under KEY_MAIN_ACCOUNT, so changing one makes previously
     * saved values decode as another type or as null.
     */
    public static final int ACCOUNT_TYPE_UNKNOWN = 0;
    public static final int ACCOUNT_TYPE_TWITTER = 100;
    public static final int ACCOUNT_TYPE_FACEBOOK = 200;
    public static final int ACCOUNT_TYPE_TELLY = 300;
    public static final int ACCOUNT_TYPE_GOOGLE = 400;

    public SessionDao(SharedPreferencesAdapter adapter, String prefsName) {
        super(adapter, prefsName);
    }

    @Override
    public void persist(Session session) {
        // A null session writes nothing and leaves the earlier stored values in place.
        if (session == null) { return; }

        // All puts are batched on one editor and handed to IOUtils.commit at the end. A putString
        // with a null value removes that key, so a later read returns null.
        SharedPreferences.Editor edit = adapter.getSharedPrefs().edit();
        edit.putLong(KEY_TOKEN_EXPIRES, session.getAuthTokenExpires());
        edit.putString(KEY_TOKEN, session.getToken());
        edit.putString(KEY_SOLRINEX_USER_ID, session.getSolrinexId());
        edit.putString(KEY_TWITTER_ID, session.getTwitterId());
        edit.putString(KEY_TWITTER_TOKEN, session.getTwitterToken());
        edit.putString(KEY_TWITTER_SECRET, session.getTwitterSecret());
        edit.putString(KEY_FACEBOOK_TOKEN, session.getFacebookToken());
        edit.putString(KEY_FACEBOOK_ID, session.getFacebookId());
        edit.putBoolean(KEY_IS_TELLY_USER, session.isTellyUser());
        edit.putBoolean(KEY_ONBOARD_FINISHED, session.isTellyOnBoarding());
        edit.putString(KEY_GOOGLE_TOKEN, session.getGoogleToken());
        edit.putString(KEY_GOOGLE_ACCOUNT_NAME, session.getGoogleAccountName());
        // A null or unlisted main account is stored as ACCOUNT_TYPE_UNKNOWN (0).
        edit.putInt(KEY_MAIN_ACCOUNT, mapTypeToInt(session.getMainAccount()));

        // The User must be non-null here; its fields are stored beside the session keys in the
        // same store.
        User user = session.getUser();
        edit.putString(KEY_AVATAR_URL, user.getAvatarUrl());
        edit.putString(KEY_USER_ID, user.getId());
        edit.putString(KEY_NAME, user.getName());
        edit.putString(KEY_TITLE, user.getTitle());
        edit.putString(KEY_LOCATION, user.getLocation());
        edit.putString(KEY_WEBSITE, user.getSite());
        edit.putString(KEY_BIO, user.getBio());
        edit.putString(KEY_VANITY_URL, user.getVanityUrl());
        edit.putString(KEY_EMAIL, user.getEmail());
        edit.putBoolean(KEY_PREMIUM, user.isPremium());
        edit.putBoolean(KEY_DISPLAY_PREMIUM, user.isDisplayPremium());
        edit.putInt(KEY_POST_COUNT, user.getPostCount());
        edit.putInt(KEY_LIKE_COUNT, user.getLikeCount());
        edit.putInt(KEY_DISLIKE_COUNT, user.getDislikeCount());
        // Follower and following counts are longs while the other counts are ints, and
        // getPersisted reads them with getLong to match.
        edit.putLong(KEY_FOLLOWERS_COUNT, user.getFollowerCount());
        edit.putLong(KEY_FOLLOWING_COUNT, user.getFollowingCount());
        IOUtils.commit(edit, "SessionDao");
    }

    /**
     * Always returns a new Session with a new User attached, even when nothing was persisted.
     * Absent keys give null strings, false flags and zero counts, and the main account reads as 0,
     * which maps to null.
     */
    @Override public Session getPersisted() {
        Session session = new Session();
        User user = new User();
        session.setUser(user);
        SharedPreferences sp = adapter.getSharedPrefs();
        session.setAuthTokenExpires(sp.getLong(KEY_TOKEN_EXPIRES, 0));
        session.setToken(sp.getString(KEY_TOKEN, null));
        session.setSolrinexId(sp.getString(KEY_SOLRINEX_USER_ID, null));
        session.setTwitterId(sp.getString(KEY_TWITTER_ID, null));
        session.setTwitterToken(sp.getString(KEY_TWITTER_TOKEN, null));
        session.setTwitterSecret(sp.getString(KEY_TWITTER_SECRET, null));
        session.setFacebookToken(sp.getString(KEY_FACEBOOK_TOKEN, null));
        session.setFacebookId(sp.getString(KEY_FACEBOOK_ID, null));
        session.setTellyUser(sp.getBoolean(KEY_IS_TELLY_USER, false));
        // KEY_ONBOARD_FINISHED holds the value of isTellyOnBoarding, matching what persist writes.
        session.setTellyOnBoarding(sp.getBoolean(KEY_ONBOARD_FINISHED, false));
        session.setGoogleToken(sp.getString(KEY_GOOGLE_TOKEN, null));
        session.setGoogleAccountName(sp.getString(KEY_GOOGLE_ACCOUNT_NAME, null));
        session.setMainAccount(mapIntToType(sp.getInt(KEY_MAIN_ACCOUNT, ACCOUNT_TYPE_UNKNOWN)));

        user.setId(sp.getString(KEY_USER_ID, null));
        user.setAvatarUrl(sp.getString(KEY_AVATAR_URL, null));
        user.setName(sp.getString(KEY_NAME, null));
        user.setTitle(sp.getString(KEY_TITLE, null));
        user.setLocation(sp.getString(KEY_LOCATION, null));
        user.setSite(sp.getString(KEY_WEBSITE, null));
        user.setBio(sp.getString(KEY_BIO, null));
        user.setVanityUrl(sp.getString(KEY_VANITY_URL, null));
        user.setEmail(sp.getString(KEY_EMAIL, null));
        user.setPremium(sp.getBoolean(KEY_PREMIUM, false));
        user.setDisplayPremium(sp.getBoolean(KEY_DISPLAY_PREMIUM, false));
        user.setPostCount(sp.getInt(KEY_POST_COUNT, 0));
        user.setLikeCount(sp.getInt(KEY_LIKE_COUNT, 0));
        user.setDislikeCount(sp.getInt(KEY_DISLIKE_COUNT, 0));
        user.setFollowerCount(sp.getLong(KEY_FOLLOWERS_COUNT, 0));
        user.setFollowingCount(sp.getLong(KEY_FOLLOWING_COUNT, 0));

        return session;
    }

    /**
     * Clearing is left entirely to the adapter; no key is removed one by one here.
     */
    @Override public void reset() { adapter.reset(); }

    /**
     * For example, FACEBOOK gives 200 and null gives 0, and any AccountType constant not listed
     * also falls to 0.
     */
    public static int mapTypeToInt(AccountType type) {
        if (type == null) { return ACCOUNT_TYPE_UNKNOWN; }
        switch (type) {
            case FACEBOOK:
                return ACCOUNT_TYPE_FACEBOOK;
            case TELLY:
                return ACCOUNT_TYPE_TELLY;
            case TWITTER:
                return ACCOUNT_TYPE_TWITTER;
            case GOOGLE:
                return ACCOUNT_TYPE_GOOGLE;
            default:
                return ACCOUNT_TYPE_UNKNOWN;
        }
    }

    /**
     * This is the inverse of mapTypeToInt for 100, 200, 300 and 400. Any other int, 0 included,
     * gives null, so a null main account comes back as null after a save and load.
     */
    public static AccountType mapIntToType(int type) {
        switch (type) {
            case ACCOUNT_TYPE_FACEBOOK:
                return AccountType.FACEBOOK;
            case ACCOUNT_TYPE_TELLY:
                return AccountType.TELLY;
            case ACCOUNT_TYPE_TWITTER:
                return AccountType.TWITTER;
            case ACCOUNT_TYPE_GOOGLE:
                return AccountType.GOOGLE;
            default:
                return null;
        }
    }
}
