/*
 * Declares the Retrofit call that fetches the premium category feed, by default at hierarchy level
 * 1 with normalization on.
 */
package com.peltadex.categoryselection.data

import com.peltadex.tellycore.api.FeedRestModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoriesApiService {
    @GET("premium_category/feed")
    fun getCategories(@Query("hierarchy_level") hierarchyLevel: Int = 1,
                      @Query("normalize") normalize: Boolean = true): Call<FeedRestModel>
}
