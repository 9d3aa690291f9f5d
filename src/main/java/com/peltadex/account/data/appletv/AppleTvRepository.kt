/*
 * Activates an Apple TV from a code. The REST implementation makes the API call with the default
 * token and returns what send gives, either a Failure or the BasicResponse, using an identity
 * lambda.
 */
package com.peltadex.account.data.appletv

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import com.peltadex.tellycore.api.BasicResponse

interface AppleTvRepository {
    fun activateAppleTv(code: String): Either<Failure, BasicResponse>

    class RestAppleTvRepository(private val appleTvApiService: AppleTvApiService, private val gson: Gson) : AppleTvRepository {
        override fun activateAppleTv(code: String): Either<Failure, BasicResponse> =
                appleTvApiService.activateAppleTv(code).send(gson, true, { it })
    }
}
