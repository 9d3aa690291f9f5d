/*
 * Wraps a bound reference to CreateAccountViewModel.handleSuccess as a one-argument function, used
 * for the success side of the create-account result.
 */
package com.peltadex.account.presentation.createaccount;

import com.peltadex.account.data.account.AccountRestEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateAccountViewModel$createAccount$1$2 extends FunctionReferenceImpl implements Function1 {
    CreateAccountViewModel$createAccount$1$2(CreateAccountViewModel createAccountViewModel) {
        super(1, createAccountViewModel, CreateAccountViewModel.class, "handleSuccess",
                "handleSuccess(Lcom/peltadex/account/data/account/AccountRestEntity;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((AccountRestEntity) o);
        return Unit.INSTANCE;
    }

    /**
     * The entity is passed on unchanged and may be null. handleSuccess turns a null into a
     * MessageFailure.
     */
    public final void invoke(AccountRestEntity accountRestEntity) {
        ((CreateAccountViewModel) this.receiver).handleSuccess(accountRestEntity);
    }
}
