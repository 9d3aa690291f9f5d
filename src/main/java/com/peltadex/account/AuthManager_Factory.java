/*
 * Builds AuthManager instances for Dagger. The factory keeps eight providers, and get() asks each
 * one for its value in turn, passing the eight results in AuthManager constructor order to
 * newInstance, which calls that constructor directly. create() is the static way to assemble the
 * factory, and newInstance lets code that already holds the dependencies skip the providers. Every
 * get() call asks every provider again, so whether two AuthManager instances share a dependency
 * depends on how that provider is scoped.
 */
package com.peltadex.account;

import com.peltadex.TellyConstants;
import com.peltadex.account.domain.CreateAccountUseCase;
import com.peltadex.account.domain.LoadAccountInfoUseCase;
import com.peltadex.account.domain.SignInUseCase;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase;
import com.peltadex.account.domain.UpdateAccountUseCase;
import com.peltadex.account.domain.UploadAvatarUseCase;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one factory can serve any number of get() calls.
 */
public final class AuthManager_Factory implements Factory<AuthManager> {
    /**
     * Providers are stored unresolved; nothing is fetched until get() runs.
     */
    private final Provider<SignInUseCase> mSignInUseCaseProvider;

    private final Provider<CreateAccountUseCase> mCreateAccountUseCaseProvider;

    private final Provider<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider;

    private final Provider<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider;

    private final Provider<UpdateAccountUseCase> mUpdateAccountUseCaseProvider;

    private final Provider<UploadAvatarUseCase> mUploadAvatarUseCaseProvider;

    private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    private final Provider<TellyConstants> mConstantsProvider;

    /**
     * Only stores the providers, with no null checks and no calls to them, so a failing provider
     * shows up at get() rather than here.
     */
    public AuthManager_Factory(Provider<SignInUseCase> mSignInUseCaseProvider, Provider<CreateAccountUseCase> mCreateAccountUseCaseProvider, Provider<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider, Provider<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider, Provider<UpdateAccountUseCase> mUpdateAccountUseCaseProvider, Provider<UploadAvatarUseCase> mUploadAvatarUseCaseProvider, Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider, Provider<TellyConstants> mConstantsProvider) {
        this.mSignInUseCaseProvider = mSignInUseCaseProvider;
        this.mCreateAccountUseCaseProvider = mCreateAccountUseCaseProvider;
        this.mLoadAccountInfoUseCaseProvider = mLoadAccountInfoUseCaseProvider;
        this.mUpdateUserInfoFromTokenUseCaseProvider = mUpdateUserInfoFromTokenUseCaseProvider;
        this.mUpdateAccountUseCaseProvider = mUpdateAccountUseCaseProvider;
        this.mUploadAvatarUseCaseProvider = mUploadAvatarUseCaseProvider;
        this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
        this.mConstantsProvider = mConstantsProvider;
    }

    @Override
    public AuthManager get() {
        // Java evaluates arguments left to right, so the providers are called in parameter order.
        // If one throws, the later ones are not called and no AuthManager is built.
        return newInstance(this.mSignInUseCaseProvider.get(), this.mCreateAccountUseCaseProvider.get(), this.mLoadAccountInfoUseCaseProvider.get(), this.mUpdateUserInfoFromTokenUseCaseProvider.get(), this.mUpdateAccountUseCaseProvider.get(), this.mUploadAvatarUseCaseProvider.get(), this.mSharedPreferencesHelperProvider.get(), this.mConstantsProvider.get());
    }

    /**
     * Gives the same result as the constructor called with the same arguments in the same order.
     */
    public static AuthManager_Factory create(Provider<SignInUseCase> mSignInUseCaseProvider, Provider<CreateAccountUseCase> mCreateAccountUseCaseProvider, Provider<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider, Provider<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider, Provider<UpdateAccountUseCase> mUpdateAccountUseCaseProvider, Provider<UploadAvatarUseCase> mUploadAvatarUseCaseProvider, Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider, Provider<TellyConstants> mConstantsProvider) {
        return new AuthManager_Factory(mSignInUseCaseProvider, mCreateAccountUseCaseProvider, mLoadAccountInfoUseCaseProvider, mUpdateUserInfoFromTokenUseCaseProvider, mUpdateAccountUseCaseProvider, mUploadAvatarUseCaseProvider, mSharedPreferencesHelperProvider, mConstantsProvider);
    }

    /**
     * Bypasses the providers entirely. The arguments go to the AuthManager constructor in the
     * order received, and any null passed here reaches that constructor unchanged.
     */
    public static AuthManager newInstance(SignInUseCase mSignInUseCase, CreateAccountUseCase mCreateAccountUseCase, LoadAccountInfoUseCase mLoadAccountInfoUseCase, UpdateAccountInfoFromTokenUseCase mUpdateUserInfoFromTokenUseCase, UpdateAccountUseCase mUpdateAccountUseCase, UploadAvatarUseCase mUploadAvatarUseCase, SharedPreferencesHelper mSharedPreferencesHelper, TellyConstants mConstants) {
        return new AuthManager(mSignInUseCase, mCreateAccountUseCase, mLoadAccountInfoUseCase, mUpdateUserInfoFromTokenUseCase, mUpdateAccountUseCase, mUploadAvatarUseCase, mSharedPreferencesHelper, mConstants);
    }
}
