/*
 * Builds ViewModels from a map of injected providers keyed by class, matching the requested class
 * exactly or, failing that, through the first registered subclass in map order.
 */
package com.peltadex.commoncore.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // An unregistered class fails here with IllegalArgumentException, and provider errors
        // below are rethrown wrapped in RuntimeException.
        requireNotNull(creator) { "Unknown ViewModel class $modelClass" }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
