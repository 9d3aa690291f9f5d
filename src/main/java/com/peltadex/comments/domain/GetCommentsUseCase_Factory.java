package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;

import e.a.d_2;

import g.a.a_2;

/**
 * Factory that builds a new GetCommentsUseCase on every get() call.
 */
public final class GetCommentsUseCase_Factory implements d_2<GetCommentsUseCase> {
  private final a_2<CommentsRepository> commentsRepositoryProvider;

  public GetCommentsUseCase_Factory(a_2<CommentsRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    // Asks commentsRepositoryProvider for the repository on each call, so no instance is cached
    // here.
    return newInstance(commentsRepositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(
      a_2<CommentsRepository> commentsRepositoryProvider) {
    return new GetCommentsUseCase_Factory(commentsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static GetCommentsUseCase newInstance(CommentsRepository commentsRepository) {
    return new GetCommentsUseCase(commentsRepository);
  }
}
