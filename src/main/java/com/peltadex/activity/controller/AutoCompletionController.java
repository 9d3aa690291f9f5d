/*
 * Connects an AutoCompleteTextView to suggestions loaded through the support LoaderManager of the
 * hosting FragmentActivity. bind finds that activity either directly or one wrapper level down.
 * The controller is kept alive only through the adapter and text listener it attaches to the view.
 * Each change to two or more characters restarts the loader with the new text, and the loader
 * callbacks fill or clear the adapter.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.widget.AutoCompleteTextView;

import com.peltadex.R;
import com.peltadex.activity.loader.AutoCompleteLoader;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.bean.AutoCompleteSuggestion;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.TextWatcherAdapter;
import com.solrinex.api.SolrinexApi;

import java.util.List;

public class AutoCompletionController {

    public static final String QUERY = "com.peltadex.arg.QUERY";
    private final Context mContext;
    private final LoaderManager mLoaderManager;
    private SearchSuggestionsCallbacks mSearchSuggestionsCallbacks;
    private final MentionAdapter mSearchAdapter;

    /**
     * Private: instances come only from bind, which supplies a loader manager from a
     * FragmentActivity.
     */
    private AutoCompletionController(Context context, LoaderManager lm, AutoCompleteTextView edit) {
        mContext = context;
        mLoaderManager = lm;
        mSearchSuggestionsCallbacks = new SearchSuggestionsCallbacks();
        mSearchAdapter = new MentionAdapter(context);
        edit.setAdapter(mSearchAdapter);
        edit.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                // Text of zero or one character starts no load and leaves the last suggestions in
                // place; "ab" is the shortest query sent.
                if (s.length() > 1) {
                    Bundle args = new Bundle();
                    args.putString(QUERY, s.toString());
                    // Destroying first makes initLoader build a new loader from the new args.
                    // Otherwise initLoader would reuse the existing loader with this id and its
                    // old query.
                    mLoaderManager.destroyLoader(R.id.autocomplete_loader);
                    mLoaderManager.initLoader(R.id.autocomplete_loader, args,
                            mSearchSuggestionsCallbacks);
                }
            }
        });

    }

    public static void bind(Context c, AutoCompleteTextView edit) {
        FragmentActivity fa = asFragmentActivityOrNull(c);
        // Unwraps only one level, so an activity behind two wrappers is not found.
        if (fa == null && c instanceof ContextWrapper) {
            fa = asFragmentActivityOrNull(((ContextWrapper) c).getBaseContext());
        }
        if (fa != null) {
            // The caller's context, not the unwrapped activity, is kept for building loaders.
            new AutoCompletionController(c, fa.getSupportLoaderManager(), edit);
        } else {
            // On failure the view keeps no adapter or listener from this class; the problem is
            // only reported.
            ErrorUtils
                    .report("AutoCompletionController: couldn't obtain FragmentActivity with Context = "
                            + c);
        }
    }

    private static FragmentActivity asFragmentActivityOrNull(Context c) {
        return (c instanceof FragmentActivity) ? (FragmentActivity) c : null;
    }

    private class SearchSuggestionsCallbacks implements
            LoaderManager.LoaderCallbacks<List<AutoCompleteSuggestion>> {

        @Override
        public Loader<List<AutoCompleteSuggestion>> onCreateLoader(int id, Bundle args) {
            // Each new query builds its own API instance.
            SolrinexApi api = SolrinexApiHelper.newInstance(mContext, null, true);
            return new AutoCompleteLoader(mContext, api, args.getString(QUERY));
        }

        @Override
        public void onLoadFinished(Loader<List<AutoCompleteSuggestion>> loader,
                List<AutoCompleteSuggestion> data) {
            mSearchAdapter.updateItems(data);
        }

        @Override
        public void onLoaderReset(Loader<List<AutoCompleteSuggestion>> loader) {
            // A reset loader empties the suggestion list rather than leaving stale entries.
            mSearchAdapter.clear();
        }

    }
}
