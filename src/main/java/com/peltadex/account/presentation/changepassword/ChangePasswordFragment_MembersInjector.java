/*
 * Dagger injector that fills a ChangePasswordFragment's fields: injectMembers first sets the four
 * fields inherited from the base fragment through BaseFragment_MembersInjector, then sets the
 * fragment's own mViewModel. Each field takes a value from its own provider at injection time, and
 * create bundles the five providers into one injector.
 */
package com.peltadex.account.presentation.changepassword;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
	/**
	 * Supplies the view-model factory the base fragment receives; separate from
	 * mViewModelProvider, which supplies the ChangePasswordViewModel directly.
	 */
	private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

	private final Provider<Navigator> mNavigatorProvider;

	private final Provider<AuthManager> mAuthManagerProvider;

	private final Provider<TellyConstants> mConstantsProvider;

	private final Provider<ChangePasswordViewModel> mViewModelProvider;

	public ChangePasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider, Provider<ChangePasswordViewModel> mViewModelProvider) {
		this.mViewModelFactoryProvider = mViewModelFactoryProvider;
		this.mNavigatorProvider = mNavigatorProvider;
		this.mAuthManagerProvider = mAuthManagerProvider;
		this.mConstantsProvider = mConstantsProvider;
		this.mViewModelProvider = mViewModelProvider;
	}

	public static MembersInjector<ChangePasswordFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider, Provider<ChangePasswordViewModel> mViewModelProvider) {
		return new ChangePasswordFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider, mViewModelProvider);
	}

	public void injectMembers(ChangePasswordFragment instance) {
		BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
		BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
		BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
		BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
		// The fragment's own field is set last, after all base-class fields are in place.
		injectMViewModel(instance, mViewModelProvider.get());
	}

	/**
	 * Writes the field directly, so mViewModel must stay visible to this package; being static, it
	 * needs no injector instance.
	 */
	public static void injectMViewModel(ChangePasswordFragment instance, ChangePasswordViewModel mViewModel) {
		instance.mViewModel = mViewModel;
	}
}
