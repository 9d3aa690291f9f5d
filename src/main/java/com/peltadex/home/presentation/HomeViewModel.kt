/*
 * Backs the home screen: it loads home data for the selected category through the base class's
 * loadData, keeps watchlist flags and a continue-watching list as LiveData, and sends like and
 * watchlist actions through use cases that reload data when they finish. For signed-in premium
 * users, construction subscribes to the Firebase Realtime Database node watching/<userId> and
 * turns each snapshot into a date-sorted continue-watching list; onCleared detaches that listener.
 * A category must be set through initialize or categoryChanged first, because refreshData does
 * nothing while currentlySelectedCategory is null.
 */
package com.peltadex.home.presentation

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.peltadex.account.AuthManager
import com.peltadex.home.data.ContinueWatching
import com.peltadex.home.data.WatchlistContentItem
import com.peltadex.home.domain.GetHomeDataUseCase
import com.peltadex.tellycore.DbPersistedApiViewModel
import com.peltadex.videodetail.domain.ToggleLikeUseCase
import com.peltadex.watchlist.domain.AddToWatchlistUseCase
import com.peltadex.watchlist.domain.GetWatchlistItemStateUseCase
import com.peltadex.watchlist.domain.GetWatchlistUseCase
import com.peltadex.watchlist.domain.RemoveFromWatchlistUseCase
import java.text.SimpleDateFormat
import java.util.Locale

class HomeViewModel(
    private val addToWatchlistUseCase: AddToWatchlistUseCase,
    private val removeFromWatchlistUseCase: RemoveFromWatchlistUseCase,
    private val getWatchlistStateUseCase: GetWatchlistItemStateUseCase,
    private val getWatchlistUseCase: GetWatchlistUseCase,
    private val toggleLikeUseCase: ToggleLikeUseCase,
    private var getHomeData: GetHomeDataUseCase,
    private val authManager: AuthManager,
) : DbPersistedApiViewModel<HomeViewData, String>(getHomeData) {

    /**
     * Holds one WatchlistContentItem per content id; reloadWatchlistState replaces an entry and
     * posts the list again.
     */
    val watchlistState = MutableLiveData<List<WatchlistContentItem>>()
    val continueWatchingState = MutableLiveData<List<ContinueWatching>>()
    var currentlySelectedCategory: String? = null
    var currentlySelectedCategoryTitle: String? = null
    /**
     * The reference and listener are kept as a pair so onCleared can remove exactly the listener
     * that was registered.
     */
    private var lastWatchingRef: DatabaseReference? = null
    private var lastWatchingListener: ValueEventListener? = null

    init {
        // The subscription is decided only once, at construction, so a user who signs in or
        // becomes premium later gets no continue-watching updates from this instance.
        if (AuthManager.USER_ID != null) {
            if (authManager.isPremium() == true) {
                lastWatchingRef = getVideoLastWatchingRefs(AuthManager.USER_ID!!)
                lastWatchingListener = lastWatchingRef!!.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // The snapshot is read as a map from entry id to a field map, and entries
                        // with no "poster" key are dropped before conversion.
                        val data = snapshot.value as? HashMap<String, Any>?
                        val someList = ArrayList<ContinueWatching>()
                        // The pattern ends in Z, so stored dates must carry a numeric zone offset
                        // such as "+0100".
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
                        data?.let {
                            data?.filter { value ->
                                (value.value as Map<String, Any?>).containsKey("poster")
                            }?.forEach {
                                val value = it.value as HashMap<String, Any?>
                                // Missing text fields become "", missing duration or position
                                // become 0, and poster stays nullable.
                                val item: ContinueWatching = ContinueWatching(
                                    id = it.key,
                                    date = sdf.parse(value["date"] as String),
                                    contentId = value["contentID"] as? String ?: "",
                                    title = value["title"] as? String ?: "",
                                    description = value["description"] as? String ?: "",
                                    duration = value["duration"] as? Long ?: 0,
                                    position = value["position"] as? Long ?: 0,
                                    poster = value["poster"] as? String,
                                )
                                someList.add(item)
                            }
                        }
                        // An empty result leaves the previous list in place instead of publishing
                        // an empty one, for example when every entry lacks a poster.
                        if (!someList.isEmpty()) {
                            // Newest first: an entry dated later in the day sorts ahead of one
                            // dated earlier.
                            continueWatchingState.value = someList.sortedByDescending {
                                it.date
                            }
                        }
                    }

                    // Read failures are ignored, so the last published list stays unchanged.
                    override fun onCancelled(error: DatabaseError) {
                    }
                })
            }
        }
    }

    /**
     * Get the last watching reference of the given user
     */
    private fun getVideoLastWatchingRefs(userId: String): DatabaseReference {
        return FirebaseDatabase.getInstance().getReference("watching").child(userId)
    }

    override fun onCleared() {
        // The listener is removed before super.onCleared so no snapshot updates LiveData after the
        // ViewModel is cleared.
        lastWatchingListener?.let { lastWatchingRef?.removeEventListener(it) }
        super.onCleared()
    }


    fun addToWatchlist(mediaUrl: String, contentId: String) {
        addToWatchlistUseCase(
                AddToWatchlistUseCase.AddWatchlistItemData(mediaUrl, contentId)
        ) {
            // On success, both the full home data and this item's watchlist flag are reloaded.
            it.eitherTyped(
                    { failure ->
                        handleFailure(failure)
                    },
                    { _ ->
                        refreshData()
                        // The failure branch calls handleFailure and leaves the watchlist flag
                        // unchanged.
                        reloadWatchlistState(contentId)
                    }
            )
        }
    }

    fun categoryChanged(newCategory: String) {
        currentlySelectedCategory = newCategory
        refreshData()
    }

    /**
     * Initialize this ViewModel for a specific category id
     *
     * Needs to refresh if it is not initialized yet or the category id changed
     */
    fun initialize(
        category: String,
        currentlySelectedCategoryTitle: String? = null
    ) {
        // While the current category is null this comparison is false, so the first call always
        // loads; a repeat call with the same category also keeps the old title.
        if (category.equals(currentlySelectedCategory)) {
            return
        }

        this.currentlySelectedCategoryTitle = currentlySelectedCategoryTitle
        currentlySelectedCategory = category
        refreshData()
    }

    fun refreshData() {
        // Passes true as the second argument to loadData for the current category.
        currentlySelectedCategory?.let { category ->
            loadData(category, true)
        }
    }

    fun reloadWatchlistState(contentId: String) {
        getWatchlistStateUseCase(
                contentId
        ) { result ->
            result.either(
                    { },
                    { currentState ->
                        val item = WatchlistContentItem(contentId, currentState)
                        // The current list is updated in place
                        val newList = if (watchlistState.value != null)
                            // The existing list is cast to MutableList and changed in place, so
                            // observers receive the same instance again.
                            watchlistState.value as MutableList<WatchlistContentItem>?
                        else ArrayList()
                        // removeIf needs API 24; older devices remove only the first matching
                        // index. Either way, given [A, B] and new state for A, the list becomes
                        // [B, A], so the updated item moves to the end.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newList?.removeIf { it.contentId == item.contentId }
                        } else if (newList != null) {
                            val index = newList.indexOfFirst { it.contentId == item.contentId }
                            if (index >= 0) {
                                newList.removeAt(index)
                            }
                        }
                        newList?.add(item)
                        // postValue can be called from any thread and delivers the list on the
                        // main thread.
                        watchlistState.postValue(newList)
                    }
            )
        }
    }

    fun removeFromWatchlist(contentId: String) {
        // Success reloads only this item's watchlist flag, not the full home data.
        removeFromWatchlistUseCase(contentId) {
            it.eitherTyped(
                    { failure ->
                        handleFailure(failure)
                    },
                    { response -> reloadWatchlistState(contentId) }
            )
        }
    }

    fun toggleLike(contentId: String) {
        toggleLikeUseCase(contentId) {
            // Both branches refresh, so home data reloads whether the toggle succeeded or failed.
            it.either(
                    { result ->
                        refreshData()
                    },
                    { result ->
                        refreshData()
                    }
            )
        }
    }
}
