package com.peltadex.categoryselection.domain;

import e.a.d_2;

import g.a.a_2;

public final class GetCategoriesUseCase_Factory implements d_2<GetCategoriesUseCase> {
  private final a_2<CategoriesRepository> categoriesRepositoryProvider;

  public GetCategoriesUseCase_Factory(a_2<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  /**
   * Builds a new use case on every call. Which repository it receives depends on how the provider
   * is scoped.
   */
  @Override
  public GetCategoriesUseCase get() {
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      a_2<CategoriesRepository> categoriesRepositoryProvider) {
    return new GetCategoriesUseCase_Factory(categoriesRepositoryProvider);
  }

  public static GetCategoriesUseCase newInstance(CategoriesRepository categoriesRepository) {
    return new GetCategoriesUseCase(categoriesRepository);
  }
}
