/*
 * Base for DAOs that each store one bean type in a SharedPreferences store. The constructor closes
 * the shared adapter, renames it to savedPrefs and reopens it before subclasses use it.
 */
package com.peltadex.api.persistence.dao;

import com.peltadex.api.persistence.SharedPreferencesAdapter;

public abstract class SharedPreferencesDao<Bean> {
    SharedPreferencesAdapter adapter = null;

    SharedPreferencesDao(SharedPreferencesAdapter adapter, String savedPrefs) {
        this.adapter = adapter;
        adapter.close();
        adapter.setName(savedPrefs);
        adapter.open();
    }

    public abstract void persist(Bean bean);
    public abstract Bean getPersisted();
    public abstract void reset();
}
