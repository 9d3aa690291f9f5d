/*
 * Receives the Either result of the unsubscribe use case and routes it by side. A Failure goes to
 * CancelSlaFailureHandler and a BasicResponse goes to CancelSlaSuccessHandler. Both handlers read
 * the view model through this object's viewModel field.
 */
package com.peltadex.account.presentation.subscription;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelSlaResultHandler extends Lambda implements Function1 {
    /**
     * The view model that started the request; both branch handlers use it through this field.
     */
    final SubscriptionDetailsViewModel viewModel;

    CancelSlaResultHandler(SubscriptionDetailsViewModel subscriptionDetailsViewModel) {
        super(1);
        this.viewModel = subscriptionDetailsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Either) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Either<? extends Failure, BasicResponse> either) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(either, "it");
        // A fresh pair of branch handlers is built for each result. Only the function that matches
        // the Either's side is run.
        either.either(new CancelSlaFailureHandler(this), new CancelSlaSuccessHandler(this));
    }
}
