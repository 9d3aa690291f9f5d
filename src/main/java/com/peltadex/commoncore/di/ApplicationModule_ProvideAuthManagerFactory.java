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

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies an AuthManager built from six account use cases, SharedPreferencesHelper and
 * TellyConstants. The constructor stores the eight providers without checking them, so a null
 * provider only fails once get() runs.
 */
public final class ApplicationModule_ProvideAuthManagerFactory implements d_2<AuthManager> {
  private final ApplicationModule module;

  private final a_2<SignInUseCase> signInUseCaseProvider;

  private final a_2<CreateAccountUseCase> createAccountUseCaseProvider;

  private final a_2<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider;

  private final a_2<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider;

  private final a_2<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final a_2<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final a_2<TellyConstants> tellyConstantsProvider;

  public ApplicationModule_ProvideAuthManagerFactory(ApplicationModule module,
      a_2<SignInUseCase> signInUseCaseProvider,
      a_2<CreateAccountUseCase> createAccountUseCaseProvider,
      a_2<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      a_2<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider,
      a_2<UpdateAccountUseCase> updateAccountUseCaseProvider,
      a_2<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a_2<TellyConstants> tellyConstantsProvider) {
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
    // Arguments are evaluated left to right, so the providers are asked in declared order. An
    // exception from one stops the rest and skips the module call.
    return provideAuthManager(module, signInUseCaseProvider.get(), createAccountUseCaseProvider.get(), loadAccountInfoUseCaseProvider.get(), updateAccountInfoFromTokenUseCaseProvider.get(), updateAccountUseCaseProvider.get(), uploadAvatarUseCaseProvider.get(), sharedPreferencesHelperProvider.get(), tellyConstantsProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in provideAuthManager must stay aligned. Every
   * slot has a distinct type, so a swap fails to compile rather than mixing up use cases.
   */
  public static ApplicationModule_ProvideAuthManagerFactory create(ApplicationModule module,
      a_2<SignInUseCase> signInUseCaseProvider,
      a_2<CreateAccountUseCase> createAccountUseCaseProvider,
      a_2<LoadAccountInfoUseCase> loadAccountInfoUseCaseProvider,
      a_2<UpdateAccountInfoFromTokenUseCase> updateAccountInfoFromTokenUseCaseProvider,
      a_2<UpdateAccountUseCase> updateAccountUseCaseProvider,
      a_2<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      a_2<TellyConstants> tellyConstantsProvider) {
    return new ApplicationModule_ProvideAuthManagerFactory(module, signInUseCaseProvider, createAccountUseCaseProvider, loadAccountInfoUseCaseProvider, updateAccountInfoFromTokenUseCaseProvider, updateAccountUseCaseProvider, uploadAvatarUseCaseProvider, sharedPreferencesHelperProvider, tellyConstantsProvider);
  }

  public static AuthManager provideAuthManager(ApplicationModule instance,
      SignInUseCase signInUseCase, CreateAccountUseCase createAccountUseCase,
      LoadAccountInfoUseCase loadAccountInfoUseCase,
      UpdateAccountInfoFromTokenUseCase updateAccountInfoFromTokenUseCase,
      UpdateAccountUseCase updateAccountUseCase, UploadAvatarUseCase uploadAvatarUseCase,
      SharedPreferencesHelper sharedPreferencesHelper, TellyConstants tellyConstants) {
    return h_2.a(instance.provideAuthManager(signInUseCase, createAccountUseCase, loadAccountInfoUseCase, updateAccountInfoFromTokenUseCase, updateAccountUseCase, uploadAvatarUseCase, sharedPreferencesHelper, tellyConstants), "Cannot return null from a non-@Nullable @Provides method");
  }
}
