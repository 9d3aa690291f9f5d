package com.peltadex.api.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltadex.utils.IOUtils;

/**
 *
 *         Generic class for using the {@link SharedPreferences} API
 */
public class SharedPreferencesAdapter implements PersistenceAdapter {
    private SharedPreferences mSharedPrefs;
    private final Context mContext;
    private String mName;

    private SharedPreferencesAdapter(Context context) {
        mContext = context;
        // The name starts null. Open uses the name current at that moment, so setName after open
        // has no effect until close.
        setName(null);
    }

    @Override
    public void open() {
        if (!isOpen()) {
            mSharedPrefs = mContext.getSharedPreferences(getName(),
                    Context.MODE_PRIVATE);
        }
    }

    @Override
    public boolean isOpen() {
        return mSharedPrefs != null;
    }

    @Override
    public void close() {
        // Only drops the reference; the next getSharedPrefs call reopens the preferences.
        mSharedPrefs = null;
    }

    /**
     * @return the {@link SharedPreferences} object that is used to access the shared preferences
     */
    public SharedPreferences getSharedPrefs() {
        // Opens lazily, so this never needs a prior open call.
        open();

        return mSharedPrefs;
    }

    /**
     * @return name for {@link SharedPreferences}
     */
    String getName() {
        return mName;
    }

    /**
     * Sets name for {@link SharedPreferences}
     *
     * @param name of the common shared preferences
     */
    public synchronized void setName(String name) {
        mName = name;
    }

    public static SharedPreferencesAdapter newInstance(Context context) {
        return new SharedPreferencesAdapter(context);
    }

    @Override
    public void reset() {
        final SharedPreferences prefs = getSharedPrefs();
        // Removes every key in the preferences file, then commits through IOUtils.
        SharedPreferences.Editor editor = prefs.edit().clear();
        IOUtils.commit(editor, "SPAdapter.reset");
    }

}
