/*
 * Dagger factory for GroupViewModel. get asks the provider for a GetGroupDataUseCase and passes it
 * to newInstance, which calls the constructor directly.
 */
package com.peltadex.group;

import com.peltadex.group.domain.GetGroupDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupViewModel_Factory implements Factory<GroupViewModel> {
    private final Provider<GetGroupDataUseCase> getGroupDataProvider;

    public GroupViewModel_Factory(Provider<GetGroupDataUseCase> getGroupDataProvider) {
        this.getGroupDataProvider = getGroupDataProvider;
    }

    @Override
    public GroupViewModel get() {
        // Nothing is cached, so each get call builds a new view model from whatever use case the
        // provider returns at that moment.
        return newInstance(this.getGroupDataProvider.get());
    }

    public static GroupViewModel_Factory create(Provider<GetGroupDataUseCase> getGroupDataProvider) {
        return new GroupViewModel_Factory(getGroupDataProvider);
    }

    public static GroupViewModel newInstance(GetGroupDataUseCase getGroupDataUseCase) {
        return new GroupViewModel(getGroupDataUseCase);
    }
}
