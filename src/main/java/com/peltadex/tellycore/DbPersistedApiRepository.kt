/*
 * Keeps one observable holder per parameter set and fills it from a local database and a remote
 * API. Callers take a holder from getData or reloadData and subscribe to its subjects. A reload
 * reads the database, fetches from the API, persists a successful result and re-reads the
 * database, so data reaches subscribers through the database path. Subclasses supply the load,
 * persist and transform steps and may enable async loading or database-only-on-failure mode
 * through the protected setters.
 */
package com.peltadex.tellycore

import com.google.gson.Gson
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.commoncore.types.None
import com.peltadex.tellycore.DbPersistedApiRepositoryKt.logger
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

abstract class DbPersistedApiRepository<OutputDataType : Any, ParamsType : Any, ApiDataType, DbDataType>(
    private val mGson: Gson,
    private val mSharedPreferencesHelper: SharedPreferencesHelper) {

    /**
     * Holders are softly referenced, so memory pressure can drop one; the next getData then finds
     * null and starts a fresh reload.
     */
    private val mData = ConcurrentHashMap<ParamsType, SoftReference<DbPersistedApiData<OutputDataType>>>()

    protected fun time() = System.currentTimeMillis()

    /**
     * The BehaviorSubjects replay their latest value to late subscribers, while persistedSubject
     * only signals saves that happen after subscribing.
     */
    class DbPersistedApiData<DataType> {
        var isLoading: Boolean = false
        val dataSubject: BehaviorSubject<DataType?> = BehaviorSubject.create()
        val statusSubject: BehaviorSubject<Either<Failure, None>> = BehaviorSubject.create()
        val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
        val persistedSubject: PublishSubject<None> = PublishSubject.create()
    }

    // Optional
    protected open fun loadFromApiAsync(
        params: ParamsType,
        gson: Gson,
        callback: (Either<Failure, ApiDataType>) -> Unit) {
    }

    protected abstract fun loadFromApi(
        params: ParamsType,
        gson: Gson): Either<Failure, ApiDataType>

    protected abstract fun persistData(
        apiData: ApiDataType,
        params: ParamsType)

    protected abstract fun loadFromDb(
        params: ParamsType): Either<Failure, DbDataType>

    protected abstract fun transformDbDataToOutputData(
        params: ParamsType,
        dbData: DbDataType): OutputDataType?

    private var mAsync: Boolean = false
    private var mUseDbOnlyIfApiFails: Boolean = false

    /**
     * Locked on the map so two threads asking for the same params share one holder instead of each
     * storing its own.
     */
    private fun getCachedDataOrCreate(params: ParamsType): DbPersistedApiData<OutputDataType> = synchronized(mData) {
        mData[params]?.get() ?: DbPersistedApiData<OutputDataType>().also {
            mData[params] = SoftReference(it)
        }
    }

    private fun onDbDataChanged(params: ParamsType) {
        reloadDataFromDb(params, getCachedDataOrCreate(params))
    }

    private fun persistApiDataOrPassLast(
        params: ParamsType,
        data: DbPersistedApiData<OutputDataType>,
        result: Either<Failure, ApiDataType>) {
        result.either({
            updateLoadingState(data, false)
            data.statusSubject.onNext(Either.Left(it))
            // In this mode reloadData skipped the early database read, so stored data is shown
            // only now, after the API has failed.
            if (mUseDbOnlyIfApiFails) {
                // This reload will notify subscribers with db data
                reloadDataFromDb(params, data)
            }
        }, {
            // Success order: store the data, announce the save, re-emit database data (which also
            // clears loading), then report success status.
            persistData(it, params)
            data.persistedSubject.onNext(None.none)
            onDbDataChanged(params)
            data.statusSubject.onNext(Either.Right(None.none))
        })
    }

    private fun reloadDataFromApi(
        params: ParamsType,
        data: DbPersistedApiData<OutputDataType>) {
        if (mAsync) {
            loadFromApiAsync(params, mGson) {
                persistApiDataOrPassLast(params, data, it)
            }
        } else {
            persistApiDataOrPassLast(params, data, loadFromApi(params, mGson))
        }
    }

    private fun reloadDataFromDb(
        params: ParamsType,
        data: DbPersistedApiData<OutputDataType>) {
        // A database failure is only logged and clears loading; subscribers keep the previous
        // value.
        loadFromDb(params).either({
            logger.error("Retrieving db data failed:" + it.message)
            updateLoadingState(data, false)
        }, {
            logger.debug("Db data retrieved")
            updateLoadingState(data, false)
            data.dataSubject.onNext(transformDbDataToOutputData(params, it) as OutputDataType)
        })
    }

    private fun updateLoadingState(
        data: DbPersistedApiData<OutputDataType>,
        loading: Boolean) {
        data.isLoading = loading
        data.loadingSubject.onNext(loading)
    }

    fun getData(params: ParamsType,
                reload: Boolean = false): DbPersistedApiData<OutputDataType> {
        val data = mData[params]?.get()
        // A cached holder is returned as is unless reload is requested; for example, two
        // getData(p) calls start one load, and getData(p, true) asks for another.
        return if (data == null || reload) {
            reloadData(params)
        } else {
            data
        }
    }

    fun reloadData(params: ParamsType): DbPersistedApiData<OutputDataType> {
        val data = getCachedDataOrCreate(params)
        // Guards against overlapping loads: while a load is in progress the same holder is
        // returned and no new request starts.
        if (!data.isLoading) {
            updateLoadingState(data, true)
            // By default cached database data is emitted first, so subscribers see something
            // before the API answers.
            if (!mUseDbOnlyIfApiFails) {
                reloadDataFromDb(params, data)
            }
            reloadDataFromApi(params, data)
        }
        return data
    }

    protected fun setAsync() {
        mAsync = true
    }

    protected fun setUseDbOnlyIfApiFails() {
        mUseDbOnlyIfApiFails = true
    }

    fun updateData(
        params: ParamsType,
        data: OutputDataType) {
        // Without a cached holder this first triggers a full reload, then pushes the given value,
        // which any later database emission replaces.
        getData(params).dataSubject.onNext(data)
    }
}
