/*
 * Use case that validates a subscription by delegating to SubscriptionRepository. It takes
 * SubscriptionValidationData and produces an Either holding either a Failure or a
 * SubscriptionValidationResponse, matching the type parameters of its UseCase base.
 */
package com.peltadex.subscription.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;
import com.peltadex.subscription.data.SubscriptionRepository;
import com.peltadex.subscription.data.SubscriptionValidationResponse;

import kotlin.coroutines.Continuation;

public final class ValidateSubscriptionUseCase extends UseCase<SubscriptionValidationResponse, SubscriptionValidationData> {
  private final SubscriptionRepository mSubscriptionRepository;

  @Override
  public Object run(SubscriptionValidationData params,
      Continuation<? super Either<? extends Failure, SubscriptionValidationResponse>> continuation) {
    // Hands params straight to the repository and returns its result without any mapping.
    return this.mSubscriptionRepository.validateSubscription(params);
  }

  public ValidateSubscriptionUseCase(SubscriptionRepository mSubscriptionRepository) {
    super();
    this.mSubscriptionRepository = mSubscriptionRepository;
  }
}
