/*
 * Loads a group's view data by group id. It forwards the id and the force-refresh flag to
 * GroupRepository and returns DbPersistedApiData that wraps GroupViewData.
 */
package com.peltadex.group.domain;

import com.peltadex.group.GroupViewData;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class GetGroupDataUseCase extends DbPersistedApiUseCase<GroupViewData, String> {
    private final GroupRepository groupRepository;

    public GetGroupDataUseCase(GroupRepository groupRepository) {
        Intrinsics.checkParameterIsNotNull(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    @Override
    public Object run(String groupId, boolean forceRefresh, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<GroupViewData>> continuation) {
        // The continuation is not used. The repository result is returned directly, so this method
        // itself never suspends.
        return this.groupRepository.getData(groupId, forceRefresh);
    }
}
