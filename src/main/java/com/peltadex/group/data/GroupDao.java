/*
 * Reads and writes group data through the database operations inherited from FeedDao. getGroupData
 * joins one group row with its content rows into a GroupDbData. persistData goes through each
 * group in a GroupsRestModel and replaces the stored group, its contents and the ordered
 * group-to-content joins. Subclasses supply the three abstract queries, and the insert and delete
 * calls come from FeedDao.
 */
package com.peltadex.group.data;

import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.minified.ContentMinimal;
import com.peltadex.tellycore.database.entities.minified.GroupMinimal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class GroupDao extends FeedDao {
    public abstract List<ContentMinimal> selectContentsWithGroupId(String groupId);

    public abstract void deleteAllGroupContentJoinsWithGroupId(String groupId);

    public abstract GroupMinimal selectGroupWithGroupId(String groupId);

    /**
     * Runs two independent queries, one for the group and one for its content list, and wraps both
     * results as returned, even when the group is missing or the list is empty.
     */
    public GroupDbData getGroupData(String groupId) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        GroupMinimal selectGroupWithGroupId = selectGroupWithGroupId(groupId);
        List<ContentMinimal> selectContentsWithGroupId = selectContentsWithGroupId(groupId);
        return new GroupDbData(selectGroupWithGroupId, selectContentsWithGroupId);
    }

    /**
     * Groups whose list is null are skipped without error, and so are groups with a null id. For
     * every other group it deletes the old rows first, then inserts the group, its contents and
     * its joins.
     */
    public void persistData(GroupsRestModel groupsRestModel) {
        Intrinsics.checkParameterIsNotNull(groupsRestModel, "groupApiData");
        List<GroupRestModel> groups = groupsRestModel.getGroups();
        if (groups != null) {
            for (GroupRestModel groupRestModel : groups) {
                String id = groupRestModel.getId();
                if (id != null) {
                    // The group and all of its joins are cleared before anything is inserted.
                    // Content that the new data no longer lists for this group therefore leaves no
                    // stale join rows behind.
                    deleteGroupWithId(id);
                    deleteAllGroupContentJoinsWithGroupId(id);
                    List<ContentRestModel> content = groupRestModel.getContent();
                    if (content != null) {
                        for (ContentRestModel contentRestModel : content) {
                            if (contentRestModel != null) {
                                String contentId = contentRestModel.getId();
                                if (contentId != null) {
                                    // Each content row is deleted by id before it is inserted
                                    // again, so an item shared with another group is replaced
                                    // there too. Entries that are null or have no id are skipped
                                    // here and in both loops below.
                                    deleteContentWithId(contentId);
                                }
                            }
                        }
                    }
                    insertGroup(GroupEntity.Companion.fromRestGroup(id, groupRestModel));
                    List contentEntities;
                    List<ContentRestModel> content2 = groupRestModel.getContent();
                    if (content2 != null) {
                        contentEntities = new ArrayList();
                        for (ContentRestModel contentRestModel2 : content2) {
                            // Only entries with a non-null id become ContentEntity objects. A null
                            // content list yields null and no insert; an empty list yields an
                            // empty insert.
                            ContentEntity fromRestContent = (contentRestModel2 != null ? contentRestModel2.getId() : null) != null ? ContentEntity.Companion.fromRestContent(contentRestModel2.getId(), contentRestModel2) : null;
                            if (fromRestContent != null) {
                                contentEntities.add(fromRestContent);
                            }
                        }
                    } else {
                        contentEntities = null;
                    }
                    if (contentEntities != null) {
                        insertContents(contentEntities);
                    }
                    List groupContentJoins;
                    List<ContentRestModel> content3 = groupRestModel.getContent();
                    if (content3 != null) {
                        groupContentJoins = new ArrayList();
                        // i is the position in the full list and counts null or id-less entries
                        // too. For content [A, null, B], the joins get positions 0 and 2.
                        int i = 0;
                        for (Object next : content3) {
                            int nextIndex = i + 1;
                            // If the counter wraps past Integer.MAX_VALUE, this throws instead of
                            // storing a negative position.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ContentRestModel contentRestModel3 = (ContentRestModel) next;
                            // Each join links this group id to a content id and its list position,
                            // which keeps the order the data arrived in.
                            GroupContentJoinEntity groupContentJoinEntity = (contentRestModel3 != null ? contentRestModel3.getId() : null) != null ? new GroupContentJoinEntity(id, contentRestModel3.getId(), i) : null;
                            if (groupContentJoinEntity != null) {
                                groupContentJoins.add(groupContentJoinEntity);
                            }
                            i = nextIndex;
                        }
                    } else {
                        groupContentJoins = null;
                    }
                    if (groupContentJoins != null) {
                        insertGroupContentJoins(groupContentJoins);
                    }
                }
            }
        }
    }
}
