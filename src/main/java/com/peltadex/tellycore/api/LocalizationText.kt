/*
 * Gson model for one text in Arabic and English.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName
import com.peltadex.TellyConstants

data class LocalizationText(
    @SerializedName("ar")
    val ar: String?,
    @SerializedName("en")
    val en: String?
) {
    /**
     * Arabic locale tries ar then en; any other locale tries en then ar.
     */
    fun localized(constants: TellyConstants): String? = if (constants.LOCALE == constants.LOCALE_AR) ar ?: en else en ?: ar
}
