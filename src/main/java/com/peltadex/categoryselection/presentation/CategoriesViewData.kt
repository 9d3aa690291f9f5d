/*
 * Holds the ordered category items that the selection list renders.
 */
package com.peltadex.categoryselection.presentation

data class CategoriesViewData(
        val list: List<CategoryItemViewData>
)
