/*
 * Subclasses supply run, which yields a Failure or a result; invoke starts it in GlobalScope and
 * hands the outcome to a callback.
 */
package com.peltadex.commoncore.interactor

import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, @JvmSuppressWildcards Type>

    operator fun invoke(params: Params, callback: (Either<Failure, Type>) -> Unit = {}) {
        val backgroundJob = GlobalScope.async { run(params) }
        // The callback runs on the main dispatcher once run finishes; the default callback ignores
        // the result.
        GlobalScope.launch(Dispatchers.Main) { callback(backgroundJob.await()) }
    }
}
