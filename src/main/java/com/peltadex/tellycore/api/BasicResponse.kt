/*
 * Gson model for replies that carry only a nullable error flag.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class BasicResponse(@SerializedName("error") val error: Boolean?)
