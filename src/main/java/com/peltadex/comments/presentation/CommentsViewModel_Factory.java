/*
 * Builds CommentsViewModel for Dagger from four dependencies: GetCommentsUseCase,
 * GetDetailDataUseCase, AddCommentUseCase and an AuthManager. Each get() call asks every provider
 * for a value and constructs a new view model, so no instance is cached here. newInstance is the
 * only place the constructor is called. Both get() and outside callers that already hold the four
 * values can use it.
 */
package com.peltadex.comments.presentation;

import com.peltadex.account.AuthManager;
import com.peltadex.comments.domain.AddCommentUseCase;
import com.peltadex.comments.domain.GetCommentsUseCase;
import com.peltadex.videodetail.domain.GetDetailDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<GetCommentsUseCase> getCommentsUseCaseProvider;

  private final Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CommentsViewModel_Factory(Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    this.getCommentsUseCaseProvider = getCommentsUseCaseProvider;
    this.getDetailDataUseCaseProvider = getDetailDataUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CommentsViewModel get() {
    // The providers are read left to right, in the same order as the CommentsViewModel constructor
    // parameters.
    return newInstance(getCommentsUseCaseProvider.get(), getDetailDataUseCaseProvider.get(), addCommentUseCaseProvider.get(), authManagerProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<GetCommentsUseCase> getCommentsUseCaseProvider,
      Provider<GetDetailDataUseCase> getDetailDataUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    return new CommentsViewModel_Factory(getCommentsUseCaseProvider, getDetailDataUseCaseProvider, addCommentUseCaseProvider, authManagerProvider);
  }

  public static CommentsViewModel newInstance(GetCommentsUseCase getCommentsUseCase,
      GetDetailDataUseCase getDetailDataUseCase, AddCommentUseCase addCommentUseCase,
      AuthManager authManager) {
    return new CommentsViewModel(getCommentsUseCase, getDetailDataUseCase, addCommentUseCase, authManager);
  }
}
