package com.peltadex.categoryselection.presentation;

import com.peltadex.categoryselection.domain.GetCategoriesUseCase;

import e.a.d_2;

import g.a.a_2;

public final class CategoriesViewModel_Factory implements d_2<CategoriesViewModel> {
  private final a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public CategoriesViewModel_Factory(a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  /**
   * Each call constructs a new view model, and its constructor starts a refreshed load, so calling
   * get() twice loads twice.
   */
  @Override
  public CategoriesViewModel get() {
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      a_2<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    return new CategoriesViewModel_Factory(getCategoriesUseCaseProvider);
  }

  public static CategoriesViewModel newInstance(
      GetCategoriesUseCase getCategoriesUseCase) {
    return new CategoriesViewModel(getCategoriesUseCase);
  }
}
