/*
 * Reads every stored row of the given type from the named persistence database and returns the
 * rows widened to the supertype S. Unlike the API loaders it has no paging and no exception
 * handling.
 */
package com.peltadex.activity.loader;

import android.content.Context;

import com.codeslap.persistence.Persistence;
import com.codeslap.persistence.SqlAdapter;
import com.peltadex.AsyncLoader;
import com.peltadex.utils.CollectionUtils;

import java.util.List;

public class PersistenceListLoader<S, T extends S> extends AsyncLoader<List<S>> {

    private String mDbName;
    private Class<T> mType;

    public PersistenceListLoader(Context context, String dbName, Class<T> type) {
        super(context);
        mDbName = dbName;
        mType = type;
    }

    @Override
    public List<S> loadInBackground() {
        SqlAdapter sqlAdapter = Persistence.getAdapter(getContext(), mDbName);
        return CollectionUtils.toSuper(sqlAdapter.findAll(mType));
    }

}
