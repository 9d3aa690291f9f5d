package com.peltadex.group.domain;

import e.a.d_2;

import g.a.a_2;

/**
 * Each get() asks the provider again, so every call builds a new use case.
 */
public final class GetGroupDataUseCase_Factory implements d_2<GetGroupDataUseCase> {
    private final a_2<GroupRepository> groupRepositoryProvider;

    public GetGroupDataUseCase_Factory(a_2<GroupRepository> groupRepositoryProvider) {
        this.groupRepositoryProvider = groupRepositoryProvider;
    }

    @Override
    public GetGroupDataUseCase get() {
        return newInstance(this.groupRepositoryProvider.get());
    }

    public static GetGroupDataUseCase_Factory create(a_2<GroupRepository> groupRepositoryProvider) {
        return new GetGroupDataUseCase_Factory(groupRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository and have no provider.
     */
    public static GetGroupDataUseCase newInstance(GroupRepository groupRepository) {
        return new GetGroupDataUseCase(groupRepository);
    }
}
