package com.peltadex.group;

import com.peltadex.group.domain.GetGroupDataUseCase;

import e.a.d_2;

import g.a.a_2;

/**
 * Each get() asks the provider again, so every call builds a new GroupViewModel.
 */
public final class GroupViewModel_Factory implements d_2<GroupViewModel> {
    private final a_2<GetGroupDataUseCase> getGroupDataProvider;

    public GroupViewModel_Factory(a_2<GetGroupDataUseCase> getGroupDataProvider) {
        this.getGroupDataProvider = getGroupDataProvider;
    }

    @Override
    public GroupViewModel get() {
        return newInstance(this.getGroupDataProvider.get());
    }

    public static GroupViewModel_Factory create(a_2<GetGroupDataUseCase> getGroupDataProvider) {
        return new GroupViewModel_Factory(getGroupDataProvider);
    }

    /**
     * Static path for callers that already hold the use case and have no provider.
     */
    public static GroupViewModel newInstance(GetGroupDataUseCase getGroupDataUseCase) {
        return new GroupViewModel(getGroupDataUseCase);
    }
}
