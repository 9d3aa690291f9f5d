// Stand-in for Algolia's CompletionHandler (com.algolia:algoliasearch-android 2.x/3.x, not served): (3.x)
package com.algolia.search.saas;

import org.json.JSONObject;

public interface CompletionHandler {
    void requestCompleted(JSONObject content, AlgoliaException error);
}
