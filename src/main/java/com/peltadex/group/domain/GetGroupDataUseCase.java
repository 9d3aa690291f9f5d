package com.peltadex.group.domain;

import com.peltadex.group.GroupViewData;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.c.f_2;
import kotlin.e.b.l_2;

/**
 * Loads a group's view data by group id, optionally forcing a refresh.
 */
public final class GetGroupDataUseCase extends DbPersistedApiUseCase<GroupViewData, String> {
    private final GroupRepository groupRepository;

    public GetGroupDataUseCase(GroupRepository groupRepository) {
        l_2.c(groupRepository, "groupRepository");
        this.groupRepository = groupRepository;
    }

    @Override
    public Object run(String groupId, boolean forceRefresh, f_2<? super DbPersistedApiRepository.DbPersistedApiData<GroupViewData>> continuation) {
        // Returns the repository result directly; the continuation argument is not used here.
        return this.groupRepository.getData(groupId, forceRefresh);
    }
}
