/*
 * Fills the injected fields of a CategorySelectionActivity, an object Dagger does not construct
 * itself. The constructor and create only store three providers. injectMembers resolves each one
 * and hands the value to the matching static setter on BaseActivity_MembersInjector, so these
 * fields live on the base activity. Every injectMembers call resolves all three providers again
 * rather than reusing earlier values.
 */
package com.peltadex.categoryselection.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectionActivity_MembersInjector implements MembersInjector<CategorySelectionActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  public CategorySelectionActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static MembersInjector<CategorySelectionActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider) {
    return new CategorySelectionActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * The setters run in a fixed order: the view model factory, then the constants, then the network
   * handler. Each takes a value freshly obtained from its provider during this call.
   */
  @Override
  public void injectMembers(CategorySelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
