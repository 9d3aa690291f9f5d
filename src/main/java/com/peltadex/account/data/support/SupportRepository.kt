/*
 * Uploads a support ticket. The REST implementation serializes the ticket to a JSON request body
 * with Gson and passes it, with the current auth token or an empty one, to the support service.
 * send then turns the call into a Failure or a TicketResponse.
 */
package com.peltadex.account.data.support

import com.google.gson.Gson
import com.peltadex.TellyConstants
import com.peltadex.account.AuthManager
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.send
import com.peltadex.commoncore.functional.Either
import okhttp3.MediaType
import okhttp3.RequestBody
import javax.inject.Inject

interface SupportRepository {
    fun uploadTicket(data: SupportTicketData): Either<Failure, TicketResponse>

    class RestSupportRepository : SupportRepository {
        // These are set by injection after construction. Calling uploadTicket before that throws,
        // because the lateinit properties are still unset.
        @Inject
        lateinit var supportRestService: SupportRestService
        @Inject
        lateinit var gson: Gson
        @Inject
        lateinit var mConstants: TellyConstants

        override fun uploadTicket(data: SupportTicketData): Either<Failure, TicketResponse> {
            val json = RequestBody.create(MediaType.parse("application/json"), gson.toJson(data))
            return supportRestService.uploadTicket(AuthManager.AUTH_TOKEN.orEmpty(), json).send(gson, true, { it })
        }
    }
}
