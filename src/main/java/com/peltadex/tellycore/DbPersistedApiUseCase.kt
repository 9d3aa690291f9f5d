/*
 * Runs the subclass's run off the main thread and passes its result to a callback on the Main
 * dispatcher, so callers can invoke an instance like a function.
 */
package com.peltadex.tellycore

import com.peltadex.tellycore.DbPersistedApiRepository.DbPersistedApiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class DbPersistedApiUseCase<DataType, in Params> {

    abstract suspend fun run(params: Params?,
                             reload : Boolean) : DbPersistedApiData<DataType>

    operator fun invoke(params: Params?,
                        reload : Boolean = false,
                        onChange: (DbPersistedApiData<DataType>) -> Unit = {}) {

        val backgroundJob = GlobalScope.async { run(params,reload) }
        // Waits for the background result, so onChange fires once, after run returns.
        GlobalScope.launch(Dispatchers.Main) { onChange(backgroundJob.await()) }
    }

}
