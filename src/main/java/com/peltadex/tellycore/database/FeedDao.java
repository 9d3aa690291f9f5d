/*
 * Declares the abstract storage operations for contents, categories, groups and the joins that
 * link groups to contents. The one concrete method replaces a category by combining the abstract
 * select, delete and insert calls.
 */
package com.peltadex.tellycore.database;

import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedDao {
    public abstract ContentEntity selectWholeContentWithId(String id);

    public abstract void insertContent(ContentEntity content);

    public abstract void insertContents(List<ContentEntity> contents);

    public abstract void deleteContentWithId(String id);

    public abstract void deleteAllContents();

    public abstract CategoryEntity selectWholeCategoryWithId(String feedId);

    public abstract List<CategoryMinimal> selectAllCategoriesMinimal();

    public abstract void insertCategory(CategoryEntity category);

    public abstract void insertCategories(List<CategoryEntity> feeds);

    public abstract void deleteCategory(CategoryEntity category);

    public abstract void deleteAllCategories();

    public abstract void insertGroup(GroupEntity group);

    public abstract void insertGroups(List<GroupEntity> groups);

    public abstract void deleteGroupWithId(String groupId);

    public abstract void deleteAllGroups();

    public abstract void insertGroupContentJoin(GroupContentJoinEntity groupContentJoin);

    public abstract void insertGroupContentJoins(List<GroupContentJoinEntity> groupContentJoins);

    public abstract void deleteGroupContentJoin(GroupContentJoinEntity join);

    // Replaces the category, carrying over the position of a stored one with the same id.
    public void replaceCategoryKeepPositionIfExists(CategoryEntity category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Stays null when no category with this id is stored, so the new category is then inserted
        // with a null position.
        Integer existigCategoryPosition = null;
        CategoryEntity existingCategory;

        // Looks up the stored row by the incoming category's id. For example, a stored category
        // with the same id at position 4 makes the replacement keep position 4.
        existingCategory = selectWholeCategoryWithId(category.getCategoryId());

        if (existingCategory != null) {
            existigCategoryPosition = existingCategory.getPosition();
            // The old row is removed before the insert, so the insert adds a fresh row rather than
            // meeting the existing one.
            deleteCategory(existingCategory);
        }

        // Overwrites any position the caller set on the incoming category, including with null.
        category.setPosition(existigCategoryPosition);
        insertCategory(category);
    }
}
