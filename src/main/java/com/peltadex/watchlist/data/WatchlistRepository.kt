/*
 * Keeps a user's watchlist in step between a REST service, a DAO-backed store and an observable
 * view model, and tracks the add or remove progress of each item alongside the lists. Add and
 * remove mark the item CHANGING, send the request and act on its Either result. On success they
 * reload, then settle the item to what the database holds; on failure they roll it back. Each
 * state change publishes the last lists again together with the shared state map, and an auth
 * observer reloads on sign-in and clears stored data on logout.
 */
package com.peltadex.watchlist.data

import com.google.gson.Gson
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.functional.Either.Right
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.commoncore.types.None
import com.peltadex.home.SectionHeaderEntity
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.BasicResponse
import com.peltadex.tellycore.api.WatchlistRestModel
import com.peltadex.tellycore.baseviewdata.ThumbnailWithTitleViewData
import com.peltadex.watchlist.presentation.WatchlistViewData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WatchlistRepository(
    private val watchlistDao: WatchlistDao, private val watchlistApi: WatchlistApiService,
    private val authManager: AuthManager, var gson: Gson, var sharedPreferencesHelper: SharedPreferencesHelper
) :
    DbPersistedApiRepository<WatchlistViewData, None, WatchlistRestModel, WatchlistDbData>(gson, sharedPreferencesHelper) {

    /**
     * The same map instance is passed into every WatchlistViewData built here, and coroutines from
     * the auth observer may run alongside callers, hence the concurrent map.
     */
    private val mItemsStates = ConcurrentHashMap<String, WatchlistItemState>()
    /**
     * Held in a field so the exact lambda handed to observeForever stays referenced by the
     * repository.
     */
    private var mAuthStateObserver: ((AuthManager.AuthState?) -> Unit)? = null

    init {
        // Clears the watchlist on logout and reloads it on sign in
        mAuthStateObserver = {
            if (it != null) {
                // A null state is skipped, and any AuthState other than these two does nothing.
                when (it) {
                    AuthManager.AuthState.SIGNED_IN -> {
                        // Launched in GlobalScope so the observer callback returns without waiting
                        // for the reload or the delete.
                        GlobalScope.launch {
                            reloadData(None.none)
                        }
                    }
                    AuthManager.AuthState.NOT_LOGGED -> {
                        GlobalScope.launch {
                            deleteWatchlist()
                        }
                    }
                }
            }
        }
        authManager.authState.observeForever(mAuthStateObserver!!)
    }

    /**
     * Restores the state the item had before the request: a failed add means NOT_ADDED, and a
     * failed remove means ADDED.
     */
    private fun changeStateToFailure(contentId: String, isAdd: Boolean) {
        if (isAdd) {
            mItemsStates[contentId] = WatchlistItemState.NOT_ADDED
        } else {

            mItemsStates[contentId] = WatchlistItemState.ADDED

        }
        statesUpdated()
    }

    /**
     * Replaces the transient state with the database result; for example, after a successful add
     * whose reload stored the row, the item becomes ADDED.
     */
    private fun changeStateToIdle(contentId: String) {
        val newState = getWatchlistItemDbState(contentId)
        mItemsStates[contentId] = newState

        statesUpdated()
    }

    private fun changeStateToSuccess(contentId: String) {
        // This first publish still carries CHANGING, and changeStateToIdle then publishes again
        // with the settled state.
        statesUpdated()

        // The idle state is whatever the database holds at this moment, after the callers'
        // reload has stored the server's list.
        changeStateToIdle(contentId)
    }

    private fun statesUpdated() {
        // Reuses the last emitted lists so only the state map changes; if nothing has been emitted
        // yet, both lists are empty.
        val lastViewData = getData(None.none).dataSubject.value
        val itemsByTitle = lastViewData?.itemsByTitle ?: emptyList()
        val itemsByDate = lastViewData?.itemsByDate ?: emptyList()
        updateData(None.none, WatchlistViewData(itemsByTitle, itemsByDate, mItemsStates))
    }

    fun addItemToWatchlist(mediaUrl: String, contentId: String): Either<Failure, BasicResponse> {
        // Set before the request so getWatchlistItemState reports CHANGING while the call runs.
        mItemsStates[contentId] = WatchlistItemState.CHANGING
        val call = this.watchlistApi.addItemToWatchlist(contentId).send(gson, true, { it!! }, null)
        call.either(
            { changeStateToFailure(contentId, true) },
            {
                // An error flag of true or null counts as failure.
                if (it.error == false) {
                    // Must run before changeStateToSuccess, because the idle state is read from
                    // the database that this reload fills.
                    reloadData(None.none)
                    changeStateToSuccess(contentId)
                } else {
                    changeStateToFailure(contentId, true)
                }
            }
        )
        // The state map has already been updated by the time the result is returned.
        return call
    }

    fun deleteWatchlist() {
        watchlistDao.deleteWatchlistContents()
        updateData(None.none, WatchlistViewData(emptyList(), emptyList(), emptyMap()))
    }

    fun getWatchlistItemDbState(contentId: String): WatchlistItemState {
        return if (watchlistDao.selectItemWithContentId(contentId) != null) {
            WatchlistItemState.ADDED
        } else {
            WatchlistItemState.NOT_ADDED
        }
    }

    fun getWatchlistItemState(contentId: String): Either<Failure, WatchlistItemState> {
        val mapState = mItemsStates[contentId]
        var ret: WatchlistItemState
        // ADDED and NOT_ADDED in the map are not trusted; they are re-read from the DAO. Any other
        // map value, such as CHANGING, is returned as it is.
        if(mapState == null || mapState == WatchlistItemState.ADDED || mapState == WatchlistItemState.NOT_ADDED) {
            ret = getWatchlistItemDbState(contentId)
        } else {
            ret = mapState
        }
        return Right(ret)
    }

    fun removeItemFromWatchlist(contentId: String): Either<Failure, BasicResponse> {
        mItemsStates[contentId] = WatchlistItemState.CHANGING
        val call = this.watchlistApi.deleteItemFromWatchlist(contentId).send(gson, true, { it!! })
        call.either(
            { changeStateToFailure(contentId, false) },
            {
                if (it.error == false) {
                    reloadData(None.none)

                    changeStateToSuccess(contentId)
                } else {
                    changeStateToFailure(contentId, false)
                }
            }
        )
        return call
    }

    override fun loadFromApi(params: None, gson: Gson): Either<Failure, WatchlistRestModel> {
        if(authManager.premiumState.value != AuthManager.PremiumState.PREMIUM) {
            // A user who is not premium gets four empty lists without any network call.
            return Right(WatchlistRestModel(emptyList(), emptyList(), emptyList(), emptyList()))
        }
        return watchlistApi.getWatchlistData().send(gson, true, { it!! })
    }

    override fun loadFromDb(params: None): Either<Failure, WatchlistDbData> {
        return Right(watchlistDao.getWatchlistDbData())
    }

    override fun persistData(data: WatchlistRestModel, params: None) {
        watchlistDao.persistData(data)
    }

    /**
     * Same as the override, but it can be called without params.
     */
    fun persistData(data: WatchlistRestModel) {
        watchlistDao.persistData(data)
    }

    override fun transformDbDataToOutputData(
        params: None,
        data: WatchlistDbData
    ): WatchlistViewData {
        val listByTitle = data.itemsByTitle.map {
            // A missing posterLandscape becomes false.
            ThumbnailWithTitleViewData(SectionHeaderEntity(it.contentId, it.title), it.posterUrl, it.posterLandscape ?: false)
        }
        val listByPosition = data.itemsByPosition.map {
            ThumbnailWithTitleViewData(SectionHeaderEntity(it.contentId, it.title), it.posterUrl, it.posterLandscape ?: false)
        }
        // The position-ordered list fills the second slot, which statesUpdated reads back as
        // itemsByDate.
        return WatchlistViewData(listByTitle, listByPosition, mItemsStates)
    }
}
