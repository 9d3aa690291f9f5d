package com.peltadex.videodetail.presentation

/**
 * Only a holder for [LikeSetupAction], which reaches the fragment's like button through
 * [outer]; it builds no list. Nothing creates it or the action.
 */
class ListModelBinder(val outer: DetailDataObserver)

/**
 * The same holder, for [TabletLikeSetupAction].
 */
class TabletListModelBinder(val outer: DetailDataObserver)

/**
 * Only holds the detail fragment [outer] for the two holders above; it observes nothing.
 */
class DetailDataObserver(val outer: DetailFragmentNew)
