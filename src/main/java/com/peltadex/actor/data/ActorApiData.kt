/*
 * Gson wrapper that maps the JSON "result" field to an actor model.
 */
package com.peltadex.actor.data

import com.google.gson.annotations.SerializedName
import com.peltadex.tellycore.api.ActorRestModel

data class ActorApiData(
    @SerializedName("result") val actor: ActorRestModel
)
