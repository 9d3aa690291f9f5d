/*
 * Holds the observable state for one content id's comments, where the inherited base is built with
 * the comments use case, and also carries the detail data for that content and the state of
 * posting a new comment. loadInfo connects the detail use case's data, loading and status subjects
 * to three LiveData fields. addComment moves commentAddingState from IDLE to ADDING and then to
 * SUCCESS or FAILURE. idleJob links successive posts so that a pending reset to IDLE cannot
 * overwrite a newer attempt.
 */
package com.peltadex.comments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltadex.account.AuthManager
import com.peltadex.comments.data.CommentsDbData
import com.peltadex.comments.domain.AddCommentUseCase
import com.peltadex.comments.domain.GetCommentsUseCase
import com.peltadex.comments.presentation.data.AddCommentData
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.types.None
import com.peltadex.tellycore.DbPersistedApiViewModel
import com.peltadex.videodetail.data.DetailDbData
import com.peltadex.videodetail.domain.GetDetailDataUseCase
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommentsViewModel(
    getCommentsUseCase: GetCommentsUseCase,
    private val getDetailDataUseCase: GetDetailDataUseCase,
    private val addCommentUseCase: AddCommentUseCase,
    private val authManager: AuthManager
) : DbPersistedApiViewModel<CommentsDbData, String>(getCommentsUseCase) {

    private val detailStatus = MutableLiveData<Either<Failure, None>>()
    private val detailLoading = MutableLiveData<Boolean>()
    private val detailData = MutableLiveData<DetailDbData>()
    private val commentAddingState = MutableLiveData<CommentAddingState>()
    /**
     * Holds the pending five-second reset to IDLE after a success. It is null until the first
     * successful post and is kept after that timer finishes.
     */
    private var idleJob: Job? = null

    private val authState: LiveData<AuthManager.AuthState> = authManager.authState

    init {
        commentAddingState.postValue(CommentAddingState.IDLE)
    }

    fun getCommentAddingState(): MutableLiveData<CommentAddingState> {
        return commentAddingState
    }

    fun getDetailStatus(): MutableLiveData<Either<Failure, None>> {
        return detailStatus
    }

    fun getDetailLoading(): MutableLiveData<Boolean> {
        return detailLoading
    }

    fun getDetailData(): MutableLiveData<DetailDbData> {
        return detailData
    }

    fun getAuthState(): LiveData<AuthManager.AuthState> {
        return authState
    }

    /**
     * Each call subscribes again inside onChange. The three subscriptions go into the inherited
     * disposableOnReset rather than being held in this class.
     */
    fun loadInfo(contentId: String) {
        getDetailDataUseCase(params = contentId,
            reload = false,
            onChange = { data ->

                data.dataSubject.subscribe {
                    detailData.postValue(it)
                }.addTo(disposableOnReset)

                data.loadingSubject.subscribe {
                    detailLoading.postValue(it)
                }.addTo(disposableOnReset)

                data.statusSubject.subscribe {
                    detailStatus.postValue(it)
                }.addTo(disposableOnReset)
            })
    }

    fun refreshData(contentId: String) {
        loadData(contentId, true)
    }

    fun addComment(comment: String, contentId: String) {
        // When the auth state is anything else, including null before it has a value, the call
        // returns without posting any state, so the view never sees ADDING or FAILURE.
        if (authState.value == AuthManager.AuthState.SIGNED_IN) {

            // Cancelling first stops a timer left from an earlier success from setting IDLE while
            // this new attempt still shows ADDING.
            idleJob?.cancel()
            commentAddingState.postValue(CommentAddingState.ADDING)

            addCommentUseCase(AddCommentData(contentId, comment)) {
                it.either(
                    fnL = {
                        commentAddingState.postValue(CommentAddingState.FAILURE)
                    },
                    fnR = {
                        commentAddingState.postValue(CommentAddingState.SUCCESS)
                        // Go back to idle a few seconds after a successful post
                        GlobalScope.launch {
                            // IDLE follows SUCCESS after 5000 ms. This timer is cancelled when
                            // another comment is started within those five seconds.
                            delay(5000)
                            commentAddingState.postValue(CommentAddingState.IDLE)
                        }.also { idleJob = it }
                    }
                )
            }

        }
    }
}
