/*
 * Dagger factory for SearchViewModel: get builds a new view model on each call with a Gson fetched
 * from the provider, while newInstance takes the Gson directly and skips the provider.
 */
package com.peltadex.search.presentation;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    private final Provider<Gson> gsonProvider;

    public SearchViewModel_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static SearchViewModel_Factory create(Provider<Gson> gsonProvider) {
        return new SearchViewModel_Factory(gsonProvider);
    }

    public static SearchViewModel newInstance(Gson gson) {
        return new SearchViewModel(gson);
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel(this.gsonProvider.get());
    }
}
