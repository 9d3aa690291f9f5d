/*
 * Holds the view-facing state for a request whose result is cached in a database, served through a
 * DbPersistedApiUseCase. loadData records the params and passes the use case a DataReceiver, which
 * later stores the returned DbPersistedApiData here and routes its streams to
 * onLoadingStateChanged, onStatusChanged and onDataChanged. Those callbacks publish with
 * postValue, so they may run on any thread. The status and view-data LiveData are created lazily
 * on first access, and a failure status is passed to handleFailure before it is posted.
 */
package com.peltadex.tellycore;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.types.None;
import com.peltadex.tellycore.baseviewmodels.RxViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for simple API request + db cache scenarios
 */
public class DbPersistedApiViewModel<ViewDataType, ParamsType> extends RxViewModel {

    /**
     * Use cases for data
     */
    private final DbPersistedApiUseCase<ViewDataType, ParamsType> mUseCase;
    /**
     * Set by DataReceiver, not by this class, each time the use case delivers data; null until the
     * first delivery.
     */
    DbPersistedApiRepository.DbPersistedApiData<ViewDataType> mDbPersistedData;

    /**
     * Changed only by initDone and never set back to false in this class.
     */
    private boolean mInitialized;
    private boolean mIsLoading;
    /**
     * Last params given to loadData, recorded before the use case is invoked.
     */
    private ParamsType mCurrentParams;

    /**
     * Data for the view
     */
    private final Lazy viewDataLazy;
    private final Lazy statusLazy;

    public DbPersistedApiViewModel(final DbPersistedApiUseCase<ViewDataType, ParamsType> useCase) {
        mUseCase = useCase;
        ViewDataFactory viewDataFactory = ViewDataFactory.INSTANCE;
        // Each Lazy is built from a shared factory singleton, but the factory makes a fresh
        // MutableLiveData, so every view model gets its own holders.
        viewDataLazy = LazyKt.lazy(viewDataFactory);
        StatusFactory statusFactory = StatusFactory.INSTANCE;
        statusLazy = LazyKt.lazy(statusFactory);
    }

    public final DbPersistedApiUseCase<ViewDataType, ParamsType> getMUseCase() {
        return mUseCase;
    }

    public final void initDone() {
        boolean initialized = true;
        this.mInitialized = initialized;
    }

    public final boolean isInitialized() {
        return this.mInitialized;
    }

    public void loadData(ParamsType params, boolean refresh) {
        mCurrentParams = params;
        DbPersistedApiUseCase useCase = mUseCase;
        // A new receiver per call captures this view model; when and how often it runs is up to
        // the use case.
        DataReceiver dataReceiver = new DataReceiver(this);
        useCase.invoke(params, refresh, dataReceiver);
    }

    public void onDataChanged(ViewDataType data) {
        getViewData().postValue(data);
        // Logs the current status holder, not the data that was just posted.
        DbPersistedApiViewModelKt.logger.debug("Data updated: " + getStatus());
    }

    public void onLoadingStateChanged(boolean loading) {
        // The field is updated first and the posted value is read back from it.
        mIsLoading = loading;
        getLoading().postValue(mIsLoading);
        DbPersistedApiViewModelKt.logger.debug("Loading updated: " + getStatus());
    }

    public void onStatusChanged(Either<? extends Failure, None> status) {
        Intrinsics.checkNotNullParameter(status, "status");

        // Function reference bound to the view model passed in, forwarding each Failure to its
        // handleFailure.
        final class FailureHandler extends FunctionReferenceImpl
                implements Function1 {
            public Object invoke(Object failure) {
                this.invoke((Failure) failure);
                return Unit.INSTANCE;
            }

            public final void invoke(Failure p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((DbPersistedApiViewModel) this.receiver).handleFailure(p1);
            }

            FailureHandler(DbPersistedApiViewModel viewModel) {
                super(1, viewModel, DbPersistedApiViewModel.class, "handleFailure",
                        "handleFailure(Lcom/peltadex/commoncore/exception/Failure;)V", 0);
            }
        }

        FailureHandler failureHandler = new FailureHandler(this);
        IgnoreNoneCallback ignoreNoneCallback = IgnoreNoneCallback.INSTANCE;

        // A failure runs handleFailure and a success runs the no-op callback; in both cases the
        // status is posted afterwards.
        status.either(failureHandler, ignoreNoneCallback);
        getStatus().postValue((Either) status);
        DbPersistedApiViewModelKt.logger.debug("Status updated: " + status);
    }

    public final MutableLiveData<Either<Failure, None>> getStatus() {
        return (MutableLiveData) statusLazy.getValue();
    }

    public final MutableLiveData<ViewDataType> getViewData() {
        return (MutableLiveData) viewDataLazy.getValue();
    }
}
