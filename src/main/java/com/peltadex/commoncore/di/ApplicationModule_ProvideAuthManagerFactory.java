/*
 * Assembles an AuthManager for the Dagger graph from eight dependencies: six account use case
 * types plus a SharedPreferencesHelper and TellyConstants. Each dependency has its own provider.
 * get() resolves them all and passes them to the static provideAuthManager, which calls
 * ApplicationModule.provideAuthManager and rejects a null result. The constructor, create() and
 * provideAuthManager all take the dependencies in the same order, and provideAuthManager forwards
 * them by position. Keeping that order aligned with the module method's parameters is what puts
 * each use case in the right slot.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.account.domain.CreateAccountUseCase;
import com.peltadex.account.domain.LoadAccountInfoUseCase;
import com.peltadex.account.domain.SignInUseCase;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase;
import com.peltadex.account.domain.UpdateAccountUseCase;
import com.peltadex.account.domain.UploadAvatarUseCase;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  private final ApplicationModule module;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider;

  private final Provider<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<TellyConstants> tellyConstantsProvider;

  /**
   * Only stores the providers. None is asked for a value until get() runs, so building the factory
   * does not build any use case.
   */
  public ApplicationModule_ProvideAuthManagerFactory(ApplicationModule module,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> tellyConstantsProvider) {
    this.module = module;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.loadAccountInfoUseCaseProvider = loadAccountInfoUseCaseProvider;
    this.updateAccountInfoFromTokenUseCaseProvider = updateAccountInfoFromTokenUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.tellyConstantsProvider = tellyConstantsProvider;
  }

  @Override
  public AuthManager get() {
    // Each time get() runs, the eight providers are asked in argument order, left to right. If one
    // throws, the later providers are skipped and no AuthManager is made.
    return provideAuthManager(module, signInUseCaseProvider.get(), createAccountUseCaseProvider.get(), loadAccountInfoUseCaseProvider.get(), updateAccountInfoFromTokenUseCaseProvider.get(), updateAccountUseCaseProvider.get(), uploadAvatarUseCaseProvider.get(), sharedPreferencesHelperProvider.get(), tellyConstantsProvider.get());
  }

  public static ApplicationModule_ProvideAuthManagerFactory create(ApplicationModule module,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      Provider<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TellyConstants> tellyConstantsProvider) {
    return new ApplicationModule_ProvideAuthManagerFactory(module, signInUseCaseProvider, createAccountUseCaseProvider, loadAccountInfoUseCaseProvider, updateAccountInfoFromTokenUseCaseProvider, updateAccountUseCaseProvider, uploadAvatarUseCaseProvider, sharedPreferencesHelperProvider, tellyConstantsProvider);
  }

  /**
   * Can be called with ready instances instead of providers. The arguments are forwarded to the
   * module unchanged and in this order.
   */
  public static AuthManager provideAuthManager(ApplicationModule instance,
      SignInUseCase signInUseCase, CreateAccountUseCase createAccountUseCase,
      LoadAccountInfoUseCase loadAccountInfoUseCase,
      UpdateAccountInfoFromTokenUseCase updateAccountInfoFromTokenUseCase,
      UpdateAccountUseCase updateAccountUseCase, UploadAvatarUseCase uploadAvatarUseCase,
      SharedPreferencesHelper sharedPreferencesHelper, TellyConstants tellyConstants) {
    // A null AuthManager from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthManager(signInUseCase, createAccountUseCase, loadAccountInfoUseCase, updateAccountInfoFromTokenUseCase, updateAccountUseCase, uploadAvatarUseCase, sharedPreferencesHelper, tellyConstants), "Cannot return null from a non-@Nullable @Provides method");
  }
}
