/*
 * Folds every outcome of a Retrofit call into Either. A successful body goes through preprocess
 * into Right, while HTTP errors, unreadable error bodies, missing bodies and thrown exceptions
 * become Failure values in Left. An error body is parsed with Gson into ErrorBodyResponse, and
 * when it is empty or malformed the status code and message are used instead. The remaining
 * overloads only move the call into an argument or drop fallback.
 */
package com.peltadex.commoncore.extension

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.tellycore.api.ErrorBodyResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Executes synchronously on the calling thread. Every failure, including one thrown by preprocess,
 * is returned as Either.Left rather than thrown.
 */
fun <T, R> Call<T>.send(
    gson: Gson,
    isCacheData: Boolean = false,
    preprocess: (T) -> R,
    fallback: T? = null
): Either<Failure, R> =
    try {
        val response = execute()
        when (response.isSuccessful) {
            true -> {
                // A null body is a failure only when isCacheData is set. -1 marks a failure
                // with no HTTP status.
                if (response.body() == null && isCacheData) {
                    Either.Left(
                        Failure.NetworkConnection(
                            -1,
                            "No response body"
                        )
                    )
                } else {
                    // With no body, preprocess receives fallback instead.
                    Either.Right(preprocess(response.body() ?: fallback as T))
                }
            }
            false -> {
                // The error body is read into a string once, and that string serves both the empty
                // check and the Gson parse.
                val errorBodyResponseRaw = response.errorBody()?.string()
                if (errorBodyResponseRaw.isNullOrEmpty()) {
                    Either.Left(
                        Failure.NetworkConnection(
                            response.code(),
                            response.message()
                        )
                    )
                } else {
                    try {
                        val errorBody =
                            gson.fromJson(
                                errorBodyResponseRaw,
                                ErrorBodyResponse::class.java
                            )
                        Either.Left(
                            Failure.ErrorResponse(
                                responseCode = response.code(),
                                error = errorBody
                            )
                        )
                    } catch (e: Exception) {
                        // Malformed JSON falls back to the plain status code and message, the same
                        // result as an empty error body.
                        Either.Left(
                            Failure.NetworkConnection(
                                response.code(),
                                response.message()
                            )
                        )
                    }
                }
            }
        }
    } catch (exception: Throwable) {
        // A thrown exception with no message becomes NetworkConnection(-1, "Unknown failure.").
        Either.Left(
            Failure.NetworkConnection(
                -1,
                exception.message ?: "Unknown failure."
            )
        )
    }

/**
 * The extension and top-level forms with the same parameters would compile to the same JVM
 * signature, so distinct JvmName values keep them apart.
 */
@JvmName("sendMapped")
fun <T, R> Call<T>.send(gson: Gson, isCacheData: Boolean, mapper: (T) -> R) = send(gson, isCacheData, mapper, null)

/**
 * Same behaviour as the extension form, with the call passed as the first argument.
 */
@JvmName("sendCall")
fun <T, R> send(call: Call<T>, gson: Gson, isCacheData: Boolean = false, preprocess: (T) -> R, fallback: T? = null) =
    call.send(gson, isCacheData, preprocess, fallback)

@JvmName("sendCallMapped")
fun <T, R> send(call: Call<T>, gson: Gson, isCacheData: Boolean, mapper: (T) -> R) = call.send(gson, isCacheData, mapper, null)
