// Stand-in for Algolia's APIClient (com.algolia:algoliasearch-android 2.x/3.x, not served): (2.x) its indices
// search the stand-in server.
package com.algolia.search.saas;

public class APIClient {
    public APIClient(String applicationID, String apiKey) {
    }

    public Index initIndex(String indexName) {
        return new Index(indexName);
    }
}
