/*
 * Use case that loads account info. run ignores its None parameter and returns the result of
 * AccountRepository.loadAccountInfo() as it is, with no eitherTyped step. Unlike the other account
 * use cases here, a null success value is therefore not turned into a Left.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.commoncore.types.None;

import kotlin.coroutines.Continuation;

public final class LoadAccountInfoUseCase extends UseCase<AccountRestEntity, None> {

    private final AccountRepository mAccountRepository;

    public LoadAccountInfoUseCase(AccountRepository accountRepository) {
        super();
        mAccountRepository = accountRepository;
    }

    @Override
    public Object run(None params, Continuation continuation) {
        return mAccountRepository.loadAccountInfo();
    }
}
