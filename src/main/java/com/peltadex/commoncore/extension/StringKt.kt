/*
 * String helpers that reformat dates, compute an age from a yyyy-MM-dd birth date, turn a
 * two-letter code into a flag emoji, and give an empty-string factory on String.Companion. Parse
 * failures return an empty string or null instead of throwing.
 */
package com.peltadex.commoncore.extension

import android.annotation.SuppressLint
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The default input pattern reads the 'Z' as literal text, so no timezone conversion happens, and
 * both formats use the device locale.
 */
fun String.formatDate(outputFormat: String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String {
    val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
    val outputDateFormat = SimpleDateFormat(
        outputFormat,
        Locale.getDefault()
    )
    try {
        val date = inputDateFormat.parse(this)
        return outputDateFormat.format(date)
    } catch (e: ParseException) {
        Log.e("String.formatDate", "ParseException - dateFormat: $this")
    }
    // Reached only after a ParseException; an invalid pattern throws from the SimpleDateFormat
    // constructor before the try.
    return ""
}

@get:SuppressLint("SimpleDateFormat")
val String.age: String?
    get() {
        val birthDate = this
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val oldDate = sdf.parse(birthDate)
            val today: Calendar = Calendar.getInstance()
            val dob: Calendar = Calendar.getInstance()
            dob.setTime(oldDate)
            var year: Int = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            // Subtracts one when this year's birthday has not come yet, so someone born in
            // December and checked in June, 24 calendar years later, gets 23.
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
            ) {
                year--
            }

            year.toString()
        } catch (ignored: Exception) {
            // Any exception while parsing or computing returns null instead of an age.
            null
        }
    }

val String.flagEmoji: String?
    get() {
        return if (length != 2) {
            null
        } else {
            // Shift 'A'..'Z' onto the regional indicator symbols
            val firstChar = Character.codePointAt(this, 0) - 0x41 + 0x1F1E6
            val secondChar = Character.codePointAt(this, 1) - 0x41 + 0x1F1E6
            // Each code point is above 0xFFFF, so toChars returns a surrogate pair; for example,
            // 'U' gives 0x55 - 0x41 + 0x1F1E6 = 0x1F1FA.
            String(Character.toChars(firstChar)) + String(
                Character.toChars(
                    secondChar
                )
            )
        }
    }

fun String.Companion.empty() = ""
