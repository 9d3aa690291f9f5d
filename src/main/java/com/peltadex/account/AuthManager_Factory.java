package com.peltadex.account;

import com.peltadex.TellyConstants;
import com.peltadex.account.domain.CreateAccountUseCase;
import com.peltadex.account.domain.LoadAccountInfoUseCase;
import com.peltadex.account.domain.SignInUseCase;
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase;
import com.peltadex.account.domain.UpdateAccountUseCase;
import com.peltadex.account.domain.UploadAvatarUseCase;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds AuthManager from eight providers and keeps no instance itself, so any sharing must come
 * from whoever holds the factory.
 */
public final class AuthManager_Factory implements d_2<AuthManager> {
    private final a_2<SignInUseCase> mSignInUseCaseProvider;

    private final a_2<CreateAccountUseCase> mCreateAccountUseCaseProvider;

    private final a_2<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider;

    private final a_2<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider;

    private final a_2<UpdateAccountUseCase> mUpdateAccountUseCaseProvider;

    private final a_2<UploadAvatarUseCase> mUploadAvatarUseCaseProvider;

    private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

    private final a_2<TellyConstants> mConstantsProvider;

    public AuthManager_Factory(a_2<SignInUseCase> mSignInUseCaseProvider, a_2<CreateAccountUseCase> mCreateAccountUseCaseProvider, a_2<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider, a_2<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider, a_2<UpdateAccountUseCase> mUpdateAccountUseCaseProvider, a_2<UploadAvatarUseCase> mUploadAvatarUseCaseProvider, a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider, a_2<TellyConstants> mConstantsProvider) {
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
        return newInstance(this.mSignInUseCaseProvider.get(), this.mCreateAccountUseCaseProvider.get(), this.mLoadAccountInfoUseCaseProvider.get(), this.mUpdateUserInfoFromTokenUseCaseProvider.get(), this.mUpdateAccountUseCaseProvider.get(), this.mUploadAvatarUseCaseProvider.get(), this.mSharedPreferencesHelperProvider.get(), this.mConstantsProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until get() is called.
     */
    public static AuthManager_Factory create(a_2<SignInUseCase> mSignInUseCaseProvider, a_2<CreateAccountUseCase> mCreateAccountUseCaseProvider, a_2<LoadAccountInfoUseCase> mLoadAccountInfoUseCaseProvider, a_2<UpdateAccountInfoFromTokenUseCase> mUpdateUserInfoFromTokenUseCaseProvider, a_2<UpdateAccountUseCase> mUpdateAccountUseCaseProvider, a_2<UploadAvatarUseCase> mUploadAvatarUseCaseProvider, a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider, a_2<TellyConstants> mConstantsProvider) {
        return new AuthManager_Factory(mSignInUseCaseProvider, mCreateAccountUseCaseProvider, mLoadAccountInfoUseCaseProvider, mUpdateUserInfoFromTokenUseCaseProvider, mUpdateAccountUseCaseProvider, mUploadAvatarUseCaseProvider, mSharedPreferencesHelperProvider, mConstantsProvider);
    }

    /**
     * Direct path for callers that already hold the dependencies; the argument order mirrors
     * AuthManager's constructor.
     */
    public static AuthManager newInstance(SignInUseCase mSignInUseCase, CreateAccountUseCase mCreateAccountUseCase, LoadAccountInfoUseCase mLoadAccountInfoUseCase, UpdateAccountInfoFromTokenUseCase mUpdateUserInfoFromTokenUseCase, UpdateAccountUseCase mUpdateAccountUseCase, UploadAvatarUseCase mUploadAvatarUseCase, SharedPreferencesHelper mSharedPreferencesHelper, TellyConstants mConstants) {
        return new AuthManager(mSignInUseCase, mCreateAccountUseCase, mLoadAccountInfoUseCase, mUpdateUserInfoFromTokenUseCase, mUpdateAccountUseCase, mUploadAvatarUseCase, mSharedPreferencesHelper, mConstants);
    }
}
