/*
 * View model for the group screen, keyed by a String group id; it hands the group-data use case to
 * its DbPersistedApiViewModel base and also keeps its own reference to it.
 */
package com.peltadex.group;

import com.peltadex.group.domain.GetGroupDataUseCase;
import com.peltadex.tellycore.DbPersistedApiViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewModel extends DbPersistedApiViewModel<GroupViewData, String> {

    private GetGroupDataUseCase getGroupData;

    public GroupViewModel(GetGroupDataUseCase getGroupData) {
        super(getGroupData);
        Intrinsics.checkParameterIsNotNull(getGroupData, "getGroupData");
        this.getGroupData = getGroupData;
    }
}
