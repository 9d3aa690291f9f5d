/*
 * Runs text searches against the Premium index of an Algolia client and publishes the hits as
 * LiveData. search is the entry point: it either posts an empty list at once or starts an async
 * query. The callback parses the JSON reply with the injected Gson and posts the hits, or posts an
 * empty list plus a failure, then ends the loading state started before the query.
 */
package com.peltadex.search.presentation;

import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Client;
import com.algolia.search.saas.CompletionHandler;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;
import com.google.gson.Gson;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.search.data.SearchResultRestModel;
import com.peltadex.search.data.SearchResultsRestModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SearchViewModel extends BaseViewModel {
    private final Gson gson;

    private final MutableLiveData<List<SearchResultRestModel>> searchResults;

    private final Client searchClient;

    private final Index premiumIndex;

    public SearchViewModel(Gson gson) {
        super();
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
        this.searchResults = new MutableLiveData<>();
        // The client and its Premium index are built once per view model and reused by every
        // search call.
        this.searchClient = new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
        Index index = this.searchClient.getIndex("Premium");
        Intrinsics.checkExpressionValueIsNotNull(index, "searchClient.getIndex(\"Premium\")");
        this.premiumIndex = index;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final MutableLiveData<List<SearchResultRestModel>> getSearchResults() {
        return this.searchResults;
    }

    public final void search(CharSequence term) {
        // A null or zero-length term clears the results without touching the loading state or the
        // network.
        if (term == null || term.length() == 0) {
            this.searchResults.postValue(CollectionsKt.emptyList());
            return;
        }
        loadingStarted();
        this.premiumIndex.searchAsync(new Query(term), new CompletionHandler() {
            @Override
            public void requestCompleted(JSONObject result, AlgoliaException error) {
                // postValue lets the callback publish from any thread; if error and result were
                // both non-null, the later post of hits is the value observers end up with.
                if (error != null) {
                    getSearchResults().postValue(CollectionsKt.emptyList());
                    handleFailure(new Failure.MessageFailure(error.getLocalizedMessage()));
                }
                if (result != null) {
                    getSearchResults().postValue(getGson().fromJson(result.toString(), SearchResultsRestModel.class).getHits());
                }
                loadingDone();
            }
        });
    }
}
