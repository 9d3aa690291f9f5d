/*
 * Loads the category list for the selection screen through a database-backed API repository base
 * class. The four overrides are the hooks that base class uses. The API hook fetches the feed and
 * the persist hook hands it to the DAO. The database hook reads minimal rows back from the DAO,
 * and the transform hook maps each row to view data with a header, image URL and slug. The loader
 * needs no parameters, so None is the params type throughout.
 */
package com.peltadex.categoryselection.domain

import com.google.gson.Gson
import com.peltadex.categoryselection.data.CategoriesApiService
import com.peltadex.categoryselection.data.CategoriesDao
import com.peltadex.categoryselection.data.CategoriesDbData
import com.peltadex.categoryselection.presentation.CategoriesViewData
import com.peltadex.categoryselection.presentation.CategoryItemViewData
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.commoncore.types.None
import com.peltadex.home.SectionHeaderEntity
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.FeedRestModel

class CategoriesRepository(private val categoriesDao: CategoriesDao,
                           private val categoriesApi: CategoriesApiService,
                           var gson: Gson,
                           var sharedPreferencesHelper: SharedPreferencesHelper) :
        DbPersistedApiRepository<CategoriesViewData, None, FeedRestModel, CategoriesDbData>(gson, sharedPreferencesHelper) {

    /**
     * The DAO result is always wrapped as Right, so this method never builds a Left itself.
     */
    override fun loadFromDb(params: None): Either<Failure, CategoriesDbData> = Either.Right(categoriesDao.getCategoriesDbData())

    /**
     * Relies on the service defaults (level 1, normalized); the lambda asserts the response body
     * is non-null before it becomes the feed.
     */
    override fun loadFromApi(params: None, gson: Gson): Either<Failure, FeedRestModel> =
            categoriesApi.getCategories().send(gson, true, { it!! })

    override fun persistData(data: FeedRestModel, params: None) {
        categoriesDao.persistData(data)
    }

    /**
     * Category id and title become the section header, url becomes imageUrl and slug is copied as
     * is, keeping the list order.
     */
    override fun transformDbDataToOutputData(params: None, data: CategoriesDbData): CategoriesViewData {
        return CategoriesViewData(data.list.map { category ->
            CategoryItemViewData(
                    SectionHeaderEntity(category.id, category.title),
                    category.url, category.slug
            )
        })
    }
}
