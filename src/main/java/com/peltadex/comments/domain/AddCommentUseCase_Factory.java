package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;

import e.a.d_2;

import g.a.a_2;

/**
 * Factory that builds a new AddCommentUseCase on every get() call.
 */
public final class AddCommentUseCase_Factory implements d_2<AddCommentUseCase> {
  private final a_2<CommentsRepository> commentsRepositoryProvider;

  public AddCommentUseCase_Factory(a_2<CommentsRepository> commentsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
  }

  @Override
  public AddCommentUseCase get() {
    // Asks commentsRepositoryProvider for the repository on each call, so no instance is cached
    // here.
    return newInstance(commentsRepositoryProvider.get());
  }

  public static AddCommentUseCase_Factory create(
      a_2<CommentsRepository> commentsRepositoryProvider) {
    return new AddCommentUseCase_Factory(commentsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static AddCommentUseCase newInstance(CommentsRepository commentsRepository) {
    return new AddCommentUseCase(commentsRepository);
  }
}
