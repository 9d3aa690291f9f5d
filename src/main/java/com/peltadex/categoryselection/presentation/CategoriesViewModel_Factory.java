/*
 * Lets Dagger build CategoriesViewModel: get resolves the use case provider and calls newInstance.
 * Each call therefore constructs a new view model, and through its constructor it starts a
 * category load with refresh set.
 */
package com.peltadex.categoryselection.presentation;

import com.peltadex.categoryselection.domain.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  public CategoriesViewModel_Factory(Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  @Override
  public CategoriesViewModel get() {
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  /**
   * create only stores the provider; the use case is not resolved and no load starts until get
   * runs.
   */
  public static CategoriesViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider) {
    return new CategoriesViewModel_Factory(getCategoriesUseCaseProvider);
  }

  public static CategoriesViewModel newInstance(
      GetCategoriesUseCase getCategoriesUseCase) {
    return new CategoriesViewModel(getCategoriesUseCase);
  }
}
