/*
 * Fills the injectable fields of a ResetPasswordActivity from four providers kept since
 * construction. injectMembers first hands the view-model factory, constants and network handler to
 * the BaseActivity injector, which sets the fields the activity inherits, and then stores the
 * ResetPasswordViewModel on the activity itself. Each injectMembers call invokes every provider's
 * get once, so whether two activities share an object depends on how each provider was bound.
 */
package com.peltadex.account.presentation.resetpassword;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<ResetPasswordViewModel> mViewModelProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor and returning the injector as
   * a MembersInjector.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<ResetPasswordViewModel> mViewModelProvider) {
    return new ResetPasswordActivity_MembersInjector(
        viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Inherited fields are set before the subclass's own view model, in the same order the
    // providers were passed in.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Static so a caller can set only the view model with a value it supplies; the field is written
   * as given, with no null check.
   */
  public static void injectMViewModel(
      ResetPasswordActivity instance, ResetPasswordViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
