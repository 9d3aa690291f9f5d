/*
 * Dagger factory for GetHomeDataUseCase. Each call to get asks the stored provider for a
 * repository and passes it to newInstance, so every get builds a new use case object. The static
 * create and newInstance let the dependency graph make the factory or the use case directly.
 */
package com.peltadex.home.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeDataUseCase_Factory implements Factory<GetHomeDataUseCase> {
    private final Provider<HomeRepository> homeRepositoryProvider;

    public GetHomeDataUseCase_Factory(Provider<HomeRepository> provider) {
        this.homeRepositoryProvider = provider;
    }

    @Override
    public GetHomeDataUseCase get() {
        return newInstance(this.homeRepositoryProvider.get());
    }

    public static GetHomeDataUseCase_Factory create(Provider<HomeRepository> provider) {
        return new GetHomeDataUseCase_Factory(provider);
    }

    public static GetHomeDataUseCase newInstance(HomeRepository homeRepository) {
        return new GetHomeDataUseCase(homeRepository);
    }
}
