// Stand-in for Algolia's Client (com.algolia:algoliasearch-android 2.x/3.x, not served): (3.x) its indices search
// the stand-in server.
package com.algolia.search.saas;

public class Client {
    public Client(String applicationID, String apiKey) {
    }

    public Index getIndex(String indexName) {
        return new Index(indexName);
    }
}
