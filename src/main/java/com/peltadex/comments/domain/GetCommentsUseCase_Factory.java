/*
 * Supplies GetCommentsUseCase objects to Dagger. Each get() call reads a CommentsRepository from
 * the stored provider and passes it to newInstance, which always constructs a new use case, so no
 * instance is kept here. The static create method only wraps the provider, and nothing is fetched
 * until get() runs.
 */
package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentsUseCase_Factory implements Factory<GetCommentsUseCase> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  public GetCommentsUseCase_Factory(Provider<CommentsRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    return newInstance(commentsRepositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(
      Provider<CommentsRepository> commentsRepositoryProvider) {
    return new GetCommentsUseCase_Factory(commentsRepositoryProvider);
  }

  public static GetCommentsUseCase newInstance(CommentsRepository commentsRepository) {
    return new GetCommentsUseCase(commentsRepository);
  }
}
