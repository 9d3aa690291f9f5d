package com.peltadex.categoryselection.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import e.b_2;

import g.a.a_2;

public final class CategorySelectionActivity_MembersInjector implements b_2<CategorySelectionActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  /**
   * Argument order matters: view model factory, constants, then network handler, matching create
   * and the injection calls below.
   */
  public CategorySelectionActivity_MembersInjector(
      a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static b_2<CategorySelectionActivity> create(
      a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<NetworkStateHandler> networkHandlerProvider) {
    return new CategorySelectionActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * Fills the three base activity fields from their providers. Each call asks the providers again,
   * so injecting twice may replace earlier values.
   */
  @Override
  public void injectMembers(CategorySelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
