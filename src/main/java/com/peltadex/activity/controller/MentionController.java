/*
 * Gathers @-mention suggestions from several sources and feeds them into the single MentionAdapter
 * bound to an AtAutoCompleteTextView. startLoad() starts a database loader, launches
 * AtMentionListTask and adds cached users; when the task succeeds, the database loader is
 * restarted to re-read its rows. startLoad(String) parses suggestions out of JSON with a second
 * loader, and include() adds users directly. Items from JSON, the user cache and include()
 * accumulate in mProvidedItems and survive database reloads, while new database rows replace the
 * previous ones. Once bindView has run, the merged mItems set is pushed to the adapter after each
 * change, and stopLoad detaches the task callback and destroys both loaders.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.peltadex.App;
import com.peltadex.AsyncLoader;
import com.peltadex.R;
import com.peltadex.activity.loader.JsonListLoader;
import com.peltadex.activity.loader.PersistenceListLoader;
import com.peltadex.activity.view.AtAutoCompleteTextView;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.bean.MentionSuggest;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.task.AtMentionListTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.User;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Provides an auto complete ui for at_mentions
 */
public class MentionController {

    private AtMentionLoaderCallbacks mLoadCallbacks = new AtMentionLoaderCallbacks();
    private static final String KEY_JSON = "json";

    private Context mContext;
    private TaskHandler mMentionTaskHandler;
    /**
     * Merged set given to the adapter: the provided items plus the latest database rows. Being a
     * HashSet, it keeps one copy of suggestions that are equal.
     */
    private Set<AutoCompleteSuggestion> mItems;
    private MentionAdapter mAdapter;
    private final LoaderManager mLoaderManager;
    private String mDatabaseName;
    /**
     * Stays null until the first provided list arrives. It is kept apart from mItems so that a
     * database reload can rebuild mItems without losing these items.
     */
    private Set<AutoCompleteSuggestion> mProvidedItems;

    public MentionController(Context context, SessionHelper sessionHelper, LoaderManager loaderManager) {
        mContext = context;
        mDatabaseName = App.getDatabaseName(context, sessionHelper);
        mLoaderManager = loaderManager;
        mItems = new HashSet<>();
    }

    public void startLoad() {
        mLoaderManager.initLoader(R.id.loader_at_mentions_db, null, mLoadCallbacks);
        // Detaches the callback of any earlier task before a new one starts, so only the newest
        // task's success reaches onAtMentionsFetched.
        clearReceiver();
        mMentionTaskHandler = Groundy.create(AtMentionListTask.class).callback(this).executeUsing(mContext);
        addProvidedItems(fromCachedUsers(mContext));
    }

    /**
     * Starts a loader to build results with
     *
     * @param json the json string to parse @mentions objects from
     */
    public void startLoad(String json) {
        if (StringUtils.isEmpty(json)) {
            //no json no loader
            return;
        }
        Bundle args = new Bundle(1);
        args.putString(KEY_JSON, json);
        // initLoader reuses an existing loader with this id, so a second call with different JSON
        // keeps the first loader and its args until stopLoad destroys it.
        mLoaderManager.initLoader(R.id.loader_at_mentions_json, args, mLoadCallbacks);
    }

    public void stopLoad() {
        // Clearing the task callback first keeps a late task success from restarting the database
        // loader after it has been destroyed.
        clearReceiver();
        mLoaderManager.destroyLoader(R.id.loader_at_mentions_db);
        mLoaderManager.destroyLoader(R.id.loader_at_mentions_json);
    }

    private void clearReceiver() {
        if (mMentionTaskHandler != null) {
            mMentionTaskHandler.clearCallbacks();
        }
    }

    public void bindView(AtAutoCompleteTextView view) {
        // The adapter is created once; a second call throws rather than replace it.
        if (mAdapter != null) {
            throw new IllegalStateException("bindView should be called just once");
        }
        mAdapter = new MentionAdapter(view.getContext());
        // The new adapter receives no items here. It first gets mItems at the next includeItems
        // call, such as the next loader result or include().
        view.setAdapter(mAdapter);
    }

    public void include(List<User> users) {
        if (!CollectionUtils.empty(users)) {
            addProvidedItems(fromUsers(users));
        }
    }

    private void setItems(List<AutoCompleteSuggestion> items) {
        // Database results replace the earlier ones: mItems is rebuilt from the provided items
        // plus the new list, so a null list leaves only the provided items.
        mItems.clear();
        if (mProvidedItems != null) {
            mItems.addAll(mProvidedItems);
        }
        includeItems(items);
    }

    private void includeItems(Collection<AutoCompleteSuggestion> items) {
        if (items != null) {
            mItems.addAll(items);
        }
        // Before bindView, items only collect in mItems.
        if (mAdapter != null) {
            mAdapter.setItems(mItems);
        }
    }

    private void addProvidedItems(List<AutoCompleteSuggestion> items) {
        if (items != null) {
            if (mProvidedItems == null) {
                mProvidedItems = new HashSet<>();
            }
            mProvidedItems.addAll(items);
            // Passes the whole provided set rather than just the new items; entries already in
            // mItems stay single because it is a set.
            includeItems(mProvidedItems);
        }
    }

    @OnSuccess(AtMentionListTask.class)
    public void onAtMentionsFetched() {
        // restartLoader discards the current database loader and creates a new one, so rows
        // written by the task are read afresh.
        mLoaderManager.restartLoader(R.id.loader_at_mentions_db, null, mLoadCallbacks);
    }

    static List<AutoCompleteSuggestion> fromCachedUsers(Context context) {
        Collection<User> all = CacheUtils.getCache(context, User.class).getAll();
        return fromUsers(all);
    }

    static List<AutoCompleteSuggestion> fromUsers(Collection<User> users) {
        List<AutoCompleteSuggestion> suggests = new LinkedList<>();
        if (!CollectionUtils.empty(users)) {
            for (User user : users) {
                // Null users are skipped, and an empty collection gives an empty list.
                if (user != null) {
                    suggests.add(MentionSuggest.from(user));
                }
            }
        }
        return suggests;
    }

    private class AtMentionLoaderCallbacks implements LoaderManager
            .LoaderCallbacks<List<AutoCompleteSuggestion>> {

        @Override
        public Loader<List<AutoCompleteSuggestion>> onCreateLoader(int id, Bundle args) {
            AsyncLoader<List<AutoCompleteSuggestion>> loader = null;
            // Any other id leaves loader null.
            switch (id) {
                case R.id.loader_at_mentions_db:
                    loader = new PersistenceListLoader<AutoCompleteSuggestion, MentionSuggest>(mContext, mDatabaseName,
                            MentionSuggest.class);
                    break;
                case R.id.loader_at_mentions_json:
                    loader = new JsonListLoader<AutoCompleteSuggestion, MentionSuggest>(mContext,
                            args.getString(KEY_JSON), MentionSuggest.class) {
                        @Override
                        protected boolean shouldAdd(AutoCompleteSuggestion item) {
                            // An item without content falls back to its title. For example,
                            // content "" with title "Ann" becomes content "Ann" and is kept, while
                            // an item with both empty is dropped.
                            if (StringUtils.isEmpty(item.getContent())) {
                                //no content, fix it
                                item.setContent(item.getTitle());
                            }
                            return StringUtils.isNotEmpty(item.getContent());
                        }
                    };
                    break;
            }
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<List<AutoCompleteSuggestion>> loader, List<AutoCompleteSuggestion> data) {
            resetOrFinish(loader, data);
        }

        @Override
        public void onLoaderReset(Loader<List<AutoCompleteSuggestion>> loader) {
            // On reset, data is null: the database branch then keeps only the provided items, and
            // the JSON branch adds nothing.
            resetOrFinish(loader, null);
        }

        private void resetOrFinish(Loader<List<AutoCompleteSuggestion>> loader, List<AutoCompleteSuggestion> data) {
            int id = loader.getId();
            switch (id) {
                case R.id.loader_at_mentions_db:
                    setItems(data);
                    break;
                case R.id.loader_at_mentions_json:
                    addProvidedItems(data);
                    break;
            }
        }
    }
}
