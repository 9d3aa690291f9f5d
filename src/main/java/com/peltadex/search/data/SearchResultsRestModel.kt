/*
 * Wraps the search hits read from the JSON key "hits", which may be null.
 */
package com.peltadex.search.data

import com.google.gson.annotations.SerializedName

data class SearchResultsRestModel(
    @SerializedName("hits") val hits: List<SearchResultRestModel>?
)
