/*
 * Lets Dagger build GetCategoriesUseCase: the constructor and create only keep the repository
 * provider, and each get resolves it and builds a new use case through newInstance.
 */
package com.peltadex.categoryselection.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public GetCategoriesUseCase_Factory(Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetCategoriesUseCase_Factory(categoriesRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository without touching any provider.
   */
  public static GetCategoriesUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new GetCategoriesUseCase(categoriesRepository);
  }
}
