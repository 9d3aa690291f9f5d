/*
 * Builds AddCommentUseCase instances for Dagger: get() takes a CommentsRepository from the stored
 * Provider on each call and hands it to newInstance, so every get() yields a new use case object.
 * The static create method and the public constructor are two equivalent ways to wrap the
 * provider.
 */
package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  public AddCommentUseCase_Factory(Provider<CommentsRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public AddCommentUseCase get() {
    return newInstance(commentsRepositoryProvider.get());
  }

  public static AddCommentUseCase_Factory create(
      Provider<CommentsRepository> commentsRepositoryProvider) {
    return new AddCommentUseCase_Factory(commentsRepositoryProvider);
  }

  public static AddCommentUseCase newInstance(CommentsRepository commentsRepository) {
    return new AddCommentUseCase(commentsRepository);
  }
}
