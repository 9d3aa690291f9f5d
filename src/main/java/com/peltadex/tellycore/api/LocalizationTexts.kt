/*
 * Gson model for lists of strings in Arabic and English.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName
import com.peltadex.TellyConstants

data class LocalizationTexts(
    @SerializedName("ar")
    val ar: List<String>?,
    @SerializedName("en")
    val en: List<String>?
) {
    /**
     * Null only when both lists are null; an empty list still wins over the other.
     */
    fun localized(constants: TellyConstants): List<String>? = if (constants.LOCALE == constants.LOCALE_AR) ar ?: en else en ?: ar
}
