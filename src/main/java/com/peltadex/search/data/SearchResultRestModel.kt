/*
 * Holds one search hit as Gson reads it from JSON, each field named by its @SerializedName key and
 * nullable, so missing keys leave nulls; genres can be turned into a single display string with a
 * TellyConstants value.
 */
package com.peltadex.search.data

import com.google.gson.annotations.SerializedName
import com.peltadex.TellyConstants
import com.peltadex.tellycore.api.LocalizationText
import com.peltadex.tellycore.api.LocalizationTexts

data class SearchResultRestModel(
    @SerializedName("id") val id: String?,
    @SerializedName("creators") val creators: List<String>?,
    @SerializedName("release_year") val releaseYear: Int?,
    @SerializedName("content_locale") val contentLocale: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("directors") val directors: List<String>?,
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("poster_url") val posterUrl: String?,
    @SerializedName("title") val title: LocalizationText?,
    @SerializedName("genres") val genres: LocalizationTexts?
    ) {
    fun genresToString(constants: TellyConstants): String? {
        // Returns null when genres is null or localized gives null; otherwise joins the entries,
        // e.g. two genres become "Drama, Comedy".
        return genres?.localized(constants)?.joinToString(", ")
    }
}
