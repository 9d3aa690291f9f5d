// Stand-in for Algolia's Query (com.algolia:algoliasearch-android 2.x/3.x, not served).
package com.algolia.search.saas;

public class Query {
    final String query;

    public Query(CharSequence query) {
        this.query = query == null ? "" : query.toString();
    }
}
