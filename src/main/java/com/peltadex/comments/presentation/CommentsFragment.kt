/*
 * Shows a content item's details and its comments in one Epoxy list, and lets the user post a new
 * comment. onViewCreated sets up the comment input and the list's model builder, then gets the
 * view model and, through register, observes its live data and starts loading details and
 * comments. Each observer callback stores the newest detail or comment data in a field and
 * requests a model rebuild, and the rebuild turns those fields into an info header followed by one
 * row per comment. A posted comment goes from the input to the view model, and a SUCCESS adding
 * state clears the input and reloads the comments.
 */
package com.peltadex.comments.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.peltadex.R
import com.peltadex.account.AuthManager
import com.peltadex.comments.data.CommentsDbData
import com.peltadex.comments.presentation.views.CommentViewModel_
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.EpoxyRefreshableFragment
import com.peltadex.commoncore.view.ToolbarBuilder
import com.peltadex.videodetail.data.DetailDbData
import com.peltadex.videodetail.presentation.views.VideoInfoViewModel_
import kotlinx.android.synthetic.main.fragment_comments_layout_new.*

class CommentsFragment : EpoxyRefreshableFragment() {

    private var mData: CommentsDbData? = null

    private var mDetailData: DetailDbData? = null

    private lateinit var mArgs: CommentsFragmentArgs

    private lateinit var mToolbarBuilder: ToolbarBuilder

    private var mCommentAddingState = CommentAddingState.IDLE

    private lateinit var mViewModel: CommentsViewModel

    override fun layoutId(): Int = R.layout.fragment_comments_layout_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments were passed, an empty bundle is used so that fromBundle still gets a
        // non-null bundle.
        mArgs = CommentsFragmentArgs.fromBundle(arguments ?: Bundle())
        appComponent.inject(this)
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
        mToolbarBuilder = ToolbarBuilder.setupForSubScreenWithTitle(view, mNavigator, R.string.comments) {
            setupLeftButton(R.drawable.back_button) {
                mNavigator.pop(findNavController())
            }
        }
    }

    override fun onRefresh() {
        mViewModel.refreshData(mArgs.contentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding is the send-comment bar's height plus an offset, so the last rows can
        // scroll clear of the input bar.
        setRecyclerViewBottomPadding(resources.getDimensionPixelSize(R.dimen.send_comment_height) +
                resources.getDimensionPixelSize(R.dimen.recycler_view_bottom_padding_offset))


        write_comment.onCommentSent {
            // The comment is sent only when showSubscriptionIfNeeded returns false.
            if (!mAuthManager.showSubscriptionIfNeeded(this)) {
                mViewModel.addComment(it, mArgs.contentId)
            }
        }

        // This builder reads mDetailData and mData each time a rebuild is requested. The "info"
        // header is added on every build, but its fields are filled only once detail data is
        // non-null.
        mList?.withModels {
            VideoInfoViewModel_().apply {
                id("info")
                mDetailData?.let { data ->
                    val releaseDate = data.content?.releaseYear?.toString()
                    val ageRating = data.content?.ageRating
                    // Tags keep this order: release year, then age rating, then genre titles, and
                    // null values are left out. For example, year 2019 with no rating and a genre
                    // titled Drama gives ["2019", "Drama"].
                    val tags = listOfNotNull(releaseDate, ageRating).toMutableList()

                    data.genres.forEach { tag ->
                        tag.title?.let { tags.add(it) }
                    }
                    title(data.content?.title)
                    directedBy(data.directors.mapNotNull { it.name })
                    cast(data.actors.mapNotNull { it.name } )
                    tags(tags)
                    thumbnailUrl(data.content?.backgroundUrl)
                }
            }.addTo(this)

            mData?.list?.forEachIndexed { index, it ->
                CommentViewModel_().apply {
                    // Comment ids come from list position, so a row at the same index keeps the
                    // same id across rebuilds.
                    id("comment_icon$index")
                    it.user?.let { user -> userName(user.name ?: "") }
                    it.user?.avatar?.let { profileImageUrl(it) }
                    it.comment?.comment?.let { comment(it) }
                    // stored in seconds, shown in milliseconds
                    it.comment?.time?.let { time(it * 1000) }
                }.addTo(this)
            }
        }

        // mViewModel is assigned after the lambdas above are set up. Those lambdas read it only
        // when they are invoked later.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(CommentsViewModel::class.java)
                .register(mArgs.contentId)
    }


    // The observers are tied to viewLifecycleOwner, so they follow the fragment's view rather than
    // the fragment itself. Both loads start only after every observer is registered.
    private fun CommentsViewModel.register(contentId: String): CommentsViewModel {
        viewLifecycleOwner.observe(viewData, ::commentsChanged)
        viewLifecycleOwner.observe(loading, ::loadingStateChanged)
        viewLifecycleOwner.observe(getDetailData(), ::detailDataChanged)
        viewLifecycleOwner.observe(getDetailLoading(), ::detailLoadingStateChanged)
        viewLifecycleOwner.observe(getAuthState(), ::authStateChanged)
        viewLifecycleOwner.observe(getCommentAddingState(), ::commentAddingStateChanged)
        viewLifecycleOwner.observe(failure, ::failureLoadingData)
        loadInfo(contentId)
        loadData(contentId, true)
        return this
    }

    fun failureLoadingData(error: LiveEvent<Failure>?) {
        error?.handle {
            notifyFailure(R.string.loading_failed,
                    R.string.try_again)
        }
    }

    fun loadingStateChanged(loading: Boolean?) {
        // A null loading value is treated as not loading.
        if (loading == true) {
            refreshStarted()
        } else {
            refreshEnded()
        }
    }

    fun detailLoadingStateChanged(loading: Boolean?) {
        if (loading == true) {
            pb_loading.visible()
        } else {
            pb_loading.gone()
        }

    }

    fun detailDataChanged(data: DetailDbData?) {
        mDetailData = data
        mList?.requestModelBuild()
    }

    fun commentsChanged(data: CommentsDbData?) {
        mData = data
        mList?.requestModelBuild()
        val size = data?.list?.size
        if (size != null) {
            // The badge shows the list size, so an empty list shows 0. A null data object or a
            // null list hides the badge.
            mToolbarBuilder.showBadge(size)
        } else {
            mToolbarBuilder.hideBadge()
        }

    }

    fun commentAddingStateChanged(state: CommentAddingState?) {
        // On SUCCESS the input is cleared and the comments are reloaded before the state is passed
        // on to the input view.
        if (state == CommentAddingState.SUCCESS) {
            write_comment.clearCommentInput()
            mViewModel.refreshData(mArgs.contentId)
        }
        // A null state is stored and shown as IDLE.
        mCommentAddingState = state ?: CommentAddingState.IDLE
        write_comment.changeState(mCommentAddingState)
    }

    fun authStateChanged(state: AuthManager.AuthState?) {
        // Any state other than SIGNED_IN, null included, hides the comment input.
        if (state == AuthManager.AuthState.SIGNED_IN) {
            write_comment.visible()
        } else {
            write_comment.gone()
        }
    }
}
