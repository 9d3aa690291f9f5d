/*
 * Reads and writes categories on top of FeedDao. getCategoriesDbData wraps every minimal category
 * row in a CategoriesDbData. persistData turns a REST feed's categories into entities and replaces
 * the stored set with them. A null or empty category list in the feed leaves the stored categories
 * untouched.
 */
package com.peltadex.categoryselection.data;

import com.peltadex.tellycore.api.FeedRestModel;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoriesDao extends FeedDao {

    public CategoriesDbData getCategoriesDbData() {
        List<CategoryMinimal> categories = selectAllCategoriesMinimal();
        return new CategoriesDbData(categories);
    }

    public final void persistData(FeedRestModel data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        if (data.getCategories() != null && !data.getCategories().isEmpty()) {
            // Let's generate the category list.
            Iterable<FeedRestModel.CategoryRestModel> inputRestCategories = data.getCategories();
            List<CategoryEntity> outputCategoryEntities = new ArrayList<>();

            // Null entries and entries with a null id are skipped, so three REST categories, one
            // with a null id, produce two entities.
            for (FeedRestModel.CategoryRestModel categoryRestModel : inputRestCategories) {
                CategoryEntity category = null;
                if (categoryRestModel != null) {
                    String id = categoryRestModel.getId();
                    // The second argument to fromRestCategory is always null here.
                    category = id != null ? CategoryEntity.Companion.fromRestCategory(id, null, categoryRestModel) : null;
                }
                if (category != null) {
                    outputCategoryEntities.add(category);
                }
            }


            // Replace the categories (some categories might have been removed in the new list, so we must delete the old ones).
            deleteAllCategories();
            // If every entry was skipped, the old rows are still deleted and an empty list is
            // inserted, leaving no categories.
            insertCategories(outputCategoryEntities);
        }
    }
}
