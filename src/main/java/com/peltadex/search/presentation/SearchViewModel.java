package com.peltadex.search.presentation;

import androidx.lifecycle.r;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.e_2;
import com.algolia.search.saas.f_2;
import com.algolia.search.saas.m;
import com.algolia.search.saas.n;
import com.google.gson.p;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.search.data.SearchResultRestModel;
import com.peltadex.search.data.SearchResultsRestModel;

import java.util.List;

import kotlin.a.h_2;
import kotlin.e.b.l_2;

import org.json.JSONObject;

/**
 * Runs term searches against a single index and publishes the hits through searchResults.
 */
public final class SearchViewModel extends BaseViewModel {
    private final p gson;

    private final r<List<SearchResultRestModel>> searchResults;

    private final e_2 searchClient;

    private final m premiumIndex;

    public SearchViewModel(p gson) {
        super();
        l_2.c(gson, "gson");
        this.gson = gson;
        this.searchResults = new r<>();
        this.searchClient = new e_2("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        // Every search goes to this "Premium" index. The index is fixed when the view model is
        // constructed.
        m index = this.searchClient.b("Premium");
        l_2.b(index, "searchClient.getIndex(\"Premium\")");
        this.premiumIndex = index;
    }

    public final p getGson() {
        return this.gson;
    }

    public final r<List<SearchResultRestModel>> getSearchResults() {
        return this.searchResults;
    }

    public final void search(CharSequence term) {
        // A null or empty term posts h_2.a() with no request. loadingStarted() is skipped, so no
        // loadingDone() is owed.
        if (term == null || term.length() == 0) {
            this.searchResults.postValue(h_2.a());
            return;
        }
        loadingStarted();
        this.premiumIndex.a(new n(term), new f_2() {
            @Override
            public void requestCompleted(JSONObject result, AlgoliaException error) {
                // An error and a result are handled independently, and both may post.
                // loadingDone() runs exactly once per callback either way.
                if (error != null) {
                    getSearchResults().postValue(h_2.a());
                    handleFailure(new Failure.MessageFailure(error.getLocalizedMessage()));
                }
                if (result != null) {
                    // The result JSON is turned back into a string and mapped to
                    // SearchResultsRestModel. Only its hits are posted.
                    getSearchResults().postValue(getGson().a(result.toString(), SearchResultsRestModel.class).getHits());
                }
                loadingDone();
            }
        });
    }
}
