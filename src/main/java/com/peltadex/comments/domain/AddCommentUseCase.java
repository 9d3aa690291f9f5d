package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.comments.presentation.data.AddCommentData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.c.f_2;

/**
 * Use case that adds a comment by handing the content id and comment text to the repository.
 */
public final class AddCommentUseCase extends UseCase {

    private final CommentsRepository commentsRepository;

    public AddCommentUseCase(CommentsRepository commentsRepository) {
        this.commentsRepository = commentsRepository;
    }

    public final CommentsRepository getCommentsRepository() {
        return commentsRepository;
    }

    @Override
    public Object run(Object params, f_2 continuation) {
        // Bridge from the untyped base signature; params that are not AddCommentData throw
        // ClassCastException here.
        return run((AddCommentData) params, continuation);
    }

    public Object run(AddCommentData data, f_2<? super Either<? extends Failure, Boolean>> continuation) {
        return commentsRepository.addComment(data.getContentId(), data.getComment());
    }

}
