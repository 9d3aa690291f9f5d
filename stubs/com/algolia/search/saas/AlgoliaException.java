// Stand-in for Algolia's AlgoliaException (com.algolia:algoliasearch-android 2.x/3.x, not served).
package com.algolia.search.saas;

public class AlgoliaException extends Exception {
    public AlgoliaException(String message) {
        super(message);
    }
}
