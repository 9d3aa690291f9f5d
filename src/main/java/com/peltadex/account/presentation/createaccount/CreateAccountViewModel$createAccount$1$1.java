/*
 * Wraps a bound reference to CreateAccountViewModel.handleFailure as a one-argument function, so
 * the create-account result can route a Failure straight to the view model.
 */
package com.peltadex.account.presentation.createaccount;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateAccountViewModel$createAccount$1$1 extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Failure p1) {
        ((CreateAccountViewModel) this.receiver).handleFailure(p1);
    }

    CreateAccountViewModel$createAccount$1$1(CreateAccountViewModel createAccountViewModel) {
        // Passes arity 1, the bound view model as receiver, its class, and the method name and JVM
        // signature that identify the referenced member.
        super(1, createAccountViewModel, CreateAccountViewModel.class, "handleFailure",
                "handleFailure(Lcom/peltadex/commoncore/exception/Failure;)V", 0);
    }
}
