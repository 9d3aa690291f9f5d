package com.peltadex.search.presentation;

import com.google.gson.p;

import e.a.d_2;

import g.a.a_2;

/**
 * Every get() builds a new SearchViewModel. Nothing is cached.
 */
public final class SearchViewModel_Factory implements d_2<SearchViewModel> {
    private final a_2<p> gsonProvider;

    public SearchViewModel_Factory(a_2<p> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static SearchViewModel_Factory create(a_2<p> gsonProvider) {
        return new SearchViewModel_Factory(gsonProvider);
    }

    /**
     * Used by callers that already hold the gson instance, so no provider is needed.
     */
    public static SearchViewModel newInstance(p gson) {
        return new SearchViewModel(gson);
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel(this.gsonProvider.get());
    }
}
