/*
 * Dagger factory for GetGroupDataUseCase. get takes a GroupRepository from the provider and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.peltadex.group.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupDataUseCase_Factory implements Factory<GetGroupDataUseCase> {
    private final Provider<GroupRepository> groupRepositoryProvider;

    public GetGroupDataUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
        this.groupRepositoryProvider = groupRepositoryProvider;
    }

    @Override
    public GetGroupDataUseCase get() {
        // Nothing is cached, so each call builds a new use case around whatever repository the
        // provider returns.
        return newInstance(this.groupRepositoryProvider.get());
    }

    public static GetGroupDataUseCase_Factory create(Provider<GroupRepository> groupRepositoryProvider) {
        return new GetGroupDataUseCase_Factory(groupRepositoryProvider);
    }

    public static GetGroupDataUseCase newInstance(GroupRepository groupRepository) {
        return new GetGroupDataUseCase(groupRepository);
    }
}
