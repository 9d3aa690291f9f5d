package com.peltadex.videodetail.presentation

/**
 * Builds the phone detail list for the data the observer received; its like button reaches the
 * fragment through [outer].
 */
class ListModelBinder(val outer: DetailDataObserver)

/**
 * The same, for the tablet detail list.
 */
class TabletListModelBinder(val outer: DetailDataObserver)

/**
 * Observes the detail data of [outer].
 */
class DetailDataObserver(val outer: DetailFragmentNew)
