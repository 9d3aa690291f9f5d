/*
 * Adds a media item to the watchlist by passing the item's media URL and content id to the
 * repository. The outcome comes back as an Either that holds either a Failure or the server's
 * BasicResponse.
 */
package com.peltadex.watchlist.domain

import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.interactor.UseCase
import com.peltadex.tellycore.api.BasicResponse
import com.peltadex.watchlist.data.WatchlistRepository

/**
 * Use case for adding item to watchlist
 */
class AddToWatchlistUseCase(private val mWatchlistRepository: WatchlistRepository) : UseCase<BasicResponse,
        AddToWatchlistUseCase.AddWatchlistItemData>() {

    /**
     * Add item to watchlist
     */
    override suspend fun run(data: AddWatchlistItemData): Either<Failure, BasicResponse> {
        return mWatchlistRepository.addItemToWatchlist(data.mediaUrl, data.contentId)
    }

    /**
     * Input for run; both values go to the repository unchanged.
     */
    data class AddWatchlistItemData(val mediaUrl: String, val contentId: String)
}
