// Stand-in for Algolia's SearchListener (com.algolia:algoliasearch-android 2.x/3.x, not served): (2.x)
package com.algolia.search.saas.listeners;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;

import org.json.JSONObject;

public interface SearchListener {
    void searchResult(Index index, Query query, JSONObject results);

    void searchError(Index index, Query query, AlgoliaException e);
}
