// Stand-in for Algolia's Index (com.algolia:algoliasearch-android 2.x/3.x, not served): (2.x and 3.x) a search
// asks the stand-in server, GET {stub.server.url}search/{indexName}?query=..., off the main thread; its answer
// ({"hits":[...]}) or the error comes back on the main thread.
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;

import com.algolia.search.saas.listeners.SearchListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Each search starts a thread of its own and sends only the query text; an HTTP status of 400 or
 * more comes back as an AlgoliaException reading "HTTP" and the code, and any other failure as one
 * holding that exception's text.
 */
public class Index {
    private final String indexName;

    Index(String indexName) {
        this.indexName = indexName;
    }

    public void searchAsync(Query query, CompletionHandler handler) {
        search(query, handler);
    }

    public void searchASync(Query query, SearchListener listener) {
        search(query, (content, error) -> {
            if (error != null) listener.searchError(this, query, error);
            else listener.searchResult(this, query, content);
        });
    }

    private void search(Query query, CompletionHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String url = System.getProperty("stub.server.url", "http://127.0.0.1:18080/") + "search/"
                        + URLEncoder.encode(indexName, "UTF-8") + "?query=" + URLEncoder.encode(query.query, "UTF-8");
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (c.getResponseCode() >= 400) throw new AlgoliaException("HTTP " + c.getResponseCode());
                try (InputStream in = c.getInputStream()) {
                    JSONObject content = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    main.post(() -> handler.requestCompleted(content, null));
                }
            } catch (Exception e) {
                AlgoliaException error = e instanceof AlgoliaException ? (AlgoliaException) e : new AlgoliaException(e.toString());
                main.post(() -> handler.requestCompleted(null, error));
            }
        }, "algolia").start();
    }
}
