/*
 * Adds a comment to a piece of content by passing the content id and comment text from an
 * AddCommentData straight to CommentsRepository.addComment. The repository is supplied once
 * through the constructor and kept for every call.
 */
package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.comments.presentation.data.AddCommentData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class AddCommentUseCase extends UseCase<Boolean, AddCommentData> {

    private final CommentsRepository commentsRepository;

    public AddCommentUseCase(CommentsRepository commentsRepository) {
        this.commentsRepository = commentsRepository;
    }

    public final CommentsRepository getCommentsRepository() {
        return commentsRepository;
    }

    /**
     * The continuation parameter is not used here; whatever addComment returns is handed back
     * unchanged as the result.
     */
    public Object run(AddCommentData data, Continuation<? super Either<? extends Failure, Boolean>> continuation) {
        return commentsRepository.addComment(data.getContentId(), data.getComment());
    }

}
