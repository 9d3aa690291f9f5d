/*
 * Models failures as a sealed hierarchy in which each subtype derives a readable message from its
 * own data. toString returns that message, so a printed failure shows its text.
 */
package com.peltadex.commoncore.exception

import android.content.Context
import androidx.annotation.StringRes
import com.google.firebase.database.DatabaseError
import com.peltadex.tellycore.api.ErrorBodyResponse

sealed class Failure {
    abstract val message: String

    class NetworkConnection(private val errorCode: Int, private val errorMessage: String?) : Failure() {

        /**
         * With code 404 and "timeout" this gives "Network error: 404, timeout"; a null message
         * leaves just "Network error: 404".
         */
        override val message: String
            get() = "Network error: $errorCode" + if (errorMessage != null) ", $errorMessage" else ""
    }

    class ServerError(private val serverMessage: String? = null) : Failure() {
        override val message: String
            get() = serverMessage ?: "Server error"
    }

    class MessageFailure(override val message: String) : Failure()

    class ResourceMessageFailure(@StringRes private val messageRes: Int) : Failure() {

        /**
         * This must be assigned before message is read, or the lateinit access throws; the Context
         * is resolved only on that read.
         */
        lateinit var context: Lazy<Context>

        override val message: String
            get() = context.value.getString(messageRes)

    }

    data class ErrorResponse(private val responseCode: Int,
                             val error: ErrorBodyResponse) : Failure() {
        override val message: String
            get() = error.message
    }

    class FirebaseDatabaseFailure(private val error: DatabaseError) : Failure() {
        override val message: String
            get() = error.message
    }

    override fun toString(): String {
        return message
    }

    /**
     * FeatureFailure is not sealed, so code elsewhere can subclass it to add its own failure
     * kinds.
     */
    abstract class FeatureFailure : Failure()
}
