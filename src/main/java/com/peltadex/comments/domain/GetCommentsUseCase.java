/*
 * Loads the comments for one content id by delegating to CommentsRepository.getData. The forceApi
 * flag is forwarded unchanged, and the repository's DbPersistedApiData result comes back as is.
 */
package com.peltadex.comments.domain;

import com.peltadex.comments.data.CommentsDbData;
import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.tellycore.DbPersistedApiRepository;
import com.peltadex.tellycore.DbPersistedApiUseCase;

import kotlin.coroutines.Continuation;

public final class GetCommentsUseCase extends DbPersistedApiUseCase<CommentsDbData, String> {

    private final CommentsRepository commentsRepository;

    public GetCommentsUseCase(CommentsRepository commentsRepository) {
        this.commentsRepository = commentsRepository;
    }

    /**
     * The continuation is ignored; the return value of the repository call is the whole result.
     */
    @Override
    public Object run(String contentId, boolean forceApi, Continuation<? super DbPersistedApiRepository.DbPersistedApiData<CommentsDbData>> continuation) {
        return commentsRepository.getData(contentId, forceApi);
    }

}
