/*
 * Wraps the app's default SharedPreferences: strings are stored directly, objects are serialized
 * to JSON with the injected Gson and stored as strings, and flags are booleans whose presence, not
 * value, is checked. Every write goes through apply().
 */
package com.peltadex.commoncore.platform

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SharedPreferencesHelper(
    private val context: Context,
    private val gson: Gson
) {
    /**
     * Resolved on first access, so constructing the helper does not open the preferences.
     */
    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    val preferences: SharedPreferences
        get() = sharedPreferences

    fun hasStoredValue(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    /**
     * Returns null when the key is absent and also when the stored text is not valid JSON for
     * clazz; the parse error is only logged.
     */
    fun <T> retrieveObject(key: String, clazz: Class<T>): T? {
        return retrieveString(key)?.let {
            try {
                gson.fromJson(it, clazz)
            } catch (e: JsonSyntaxException) {
                Log.w(SharedPreferencesHelper::class.java.simpleName, "Couldn parse JSON: ${e.localizedMessage}")
                null
            }
        }
    }

    fun storeObject(key: String, value: Any) {
        val json: String = gson.toJson(value)
        storeValue(key, json)
    }

    fun storeString(key: String, value: String) {
        storeValue(key, value)
    }

    fun retrieveString(key: String, default: String? = null): String? = sharedPreferences.getString(key, default)

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, so a read
     * straight after sees the new value.
     */
    private fun storeValue(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun setFlag(key: String) {
        sharedPreferences.edit().putBoolean(key, true).apply()
    }

    /**
     * True for any value stored under key, not just one written by setFlag, and whatever that
     * value is.
     */
    fun hasFlag(key: String): Boolean {
        return hasStoredValue(key)
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun removeFlag(key: String) {
        remove(key)
    }

    companion object
}
