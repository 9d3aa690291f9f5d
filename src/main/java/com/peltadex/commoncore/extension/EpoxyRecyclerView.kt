package com.peltadex.commoncore.extension

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Builds the list's models with an EpoxyController that runs buildModels on every rebuild.
 */
fun EpoxyRecyclerView.withModels(buildModels: EpoxyController.() -> Unit) = withModels(buildModels)
