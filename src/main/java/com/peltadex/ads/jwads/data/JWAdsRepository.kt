/*
 * Fetches ad configuration from Firebase Realtime Database under ads_config/<params> and stores it
 * through JWAdsDao, using DbPersistedApiRepository for the shared load flow. Data enters through
 * loadFromApiAsync, is converted to JWAdsRestModel, is saved by persistData, and is read back by
 * loadFromDb under the same params key. For the default Firebase key, fetches are limited to one
 * per hour. The time of the last fetch is kept in shared preferences, which loadFromApiAsync reads
 * and the Firebase callback writes.
 */
package com.peltadex.ads.jwads.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.peltadex.TellyConstants
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.tellycore.DbPersistedApiRepository
import com.peltadex.tellycore.api.JWAdsRestModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JWAdsRepository(
        private val jwAdsDao: JWAdsDao,
        private val jwAdsApi: JWAdsApiService,
        var gson: Gson,
        var sharedPreferencesHelper: SharedPreferencesHelper,
        var mConstants: TellyConstants
) : DbPersistedApiRepository<JWAdsDbData, String, JWAdsRestModel, JWAdsDbData>(
                gson,
                sharedPreferencesHelper
) {

    /**
     * Both switches are set at construction, before any loadAds call can run.
     */
    init {
        setAsync()
        setUseDbOnlyIfApiFails()
    }

    /**
     * Reads ads_config/<params> from Firebase. The callback runs inside a GlobalScope coroutine,
     * on success and on cancellation alike, so callers must not assume the calling thread.
     */
    private fun loadAndCheckDataFromApiAsync(params: String, gson: Gson, callback: (Either<Failure, JWAdsRestModel>) -> Unit) {
        FirebaseDatabase.getInstance()
                .getReference("ads_config")
                .child(params)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        GlobalScope.launch { callback(Either.Left(Failure.FirebaseDatabaseFailure(error))) }
                    }

                    override fun onDataChange(data: DataSnapshot) {
                        GlobalScope.launch {
                            try {
                                // The untyped snapshot is turned into JSON and parsed back, so
                                // Gson maps the Firebase tree onto JWAdsRestModel. A missing node
                                // gives null, which becomes the JSON "null" and parses to null.
                                val restModelData = data.getValue(Any::class.java)

                                val restModelDataJson = gson.toJson(restModelData)

                                val jwAdsApiData = gson.fromJson(restModelDataJson, JWAdsRestModel::class.java)

                                // The timestamp is written before the null check, so a null result
                                // still starts the one-hour window. A conversion that throws skips
                                // this write.
                                if (params == mConstants.DEFAULT_JW_ADS_FIREBASE_KEY) {
                                    //Set last update date
                                    sharedPreferencesHelper.storeObject(LAST_AD_CONFIG_UPDATE_SHARED_PREFERENCES_KEY, Calendar.getInstance().time)
                                }

                                if (jwAdsApiData != null) {
                                    callback(Either.Right(jwAdsApiData))
                                } else {
                                    callback(Either.Left(Failure.MessageFailure("JwAdsApiData null")))
                                }

                            } catch (exception: Exception) {
                                // The success callback is called inside the try, so an exception
                                // it throws also lands here and the callback is invoked again with
                                // a Left.
                                callback(Either.Left(Failure.MessageFailure("Couldn't create JWAdsApiData from Firebase object - ${exception.localizedMessage}")))
                            }

                        }
                    }
                })
    }

    companion object {
        /**
         * Holds the Date of the last successful default-key conversion.
         */
        const val LAST_AD_CONFIG_UPDATE_SHARED_PREFERENCES_KEY = "lastAdConfigUpdate"
    }

    fun loadAds(params: String): DbPersistedApiRepository.DbPersistedApiData<JWAdsDbData> = reloadData(params)

    /**
     * Always returns Right. Whatever the DAO returns for params, including a null config, is
     * passed through as is.
     */
    override fun loadFromDb(params: String): Either<Failure, JWAdsDbData> = Either.Right(jwAdsDao.getAdsDbData(params))

    override fun loadFromApi(params: String, gson: Gson): Either<Failure, JWAdsRestModel> {
        // Always fails. Fetching happens only through loadFromApiAsync.
        return Either.Left(Failure.MessageFailure("SYNC CALL IS NOT SUPPORTED, USE ASYNC API LOADING IMPLEMENTATION"))
    }

    override fun loadFromApiAsync(params: String, gson: Gson, callback: (Either<Failure, JWAdsRestModel>) -> Unit) {
        // Only the default key is limited. For example, with a stored time of 10:00, a call at
        // 10:45 is 2,700,000 ms later, which is under 3,600,000, so it returns "Ad update is not
        // needed" without contacting Firebase. A call at 11:05 fetches again. If no Date can be
        // read back, the fetch proceeds.
        if (sharedPreferencesHelper.hasStoredValue(LAST_AD_CONFIG_UPDATE_SHARED_PREFERENCES_KEY)) {
            val lastAdUpdateDate = sharedPreferencesHelper.retrieveObject(LAST_AD_CONFIG_UPDATE_SHARED_PREFERENCES_KEY, Date::class.java)
            // Check if we need to fetch ad or got it already this hour
            lastAdUpdateDate?.let {
                if (mConstants.DEFAULT_JW_ADS_FIREBASE_KEY == params && System.currentTimeMillis() - it.time < 1 * 60 * 60 * 1000) { // X * minute * second * milliseconds
                    // A skipped refresh reaches the caller as a Left failure, not as data.
                    callback(Either.Left(Failure.MessageFailure("Ad update is not needed")))
                    return
                }
            }
        }

        loadAndCheckDataFromApiAsync(params, gson, callback)
    }

    override fun persistData(data: JWAdsRestModel, params: String) {
        // Stored under params, which is the same key loadFromDb reads with.
        jwAdsDao.persistData(params, data)
    }

    /**
     * Stored data and output data are the same type, so it is returned unchanged.
     */
    override fun transformDbDataToOutputData(params: String, data: JWAdsDbData): JWAdsDbData {
        return data
    }
}
