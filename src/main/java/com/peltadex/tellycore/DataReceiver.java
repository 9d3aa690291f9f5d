/*
 * Receives the DbPersistedApiData that a use case hands back and wires it into the view model
 * given at construction. The untyped invoke casts and forwards to the typed invoke, which stores
 * the data on the view model, calls resetDisposable, then subscribes to the loading, status and
 * data subjects in that order. Each subscription forwards its values to onLoadingStateChanged,
 * onStatusChanged or onDataChanged, and each Disposable is added to getDisposableOnReset(), so all
 * three end up in one container held by the view model.
 */
package com.peltadex.tellycore;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Subscribes the view model to the loading, status and data streams of the loaded data.
 */
final class DataReceiver extends Lambda
        implements Function1 {
    /**
     * Entry point the use case calls through Function1; a value of another type fails the cast,
     * and Unit is returned as Function1 requires.
     */
    public Object invoke(Object data) {
        this.invoke((DbPersistedApiRepository.DbPersistedApiData) data);
        return Unit.INSTANCE;
    }

    public final void invoke(DbPersistedApiRepository.DbPersistedApiData data) {
        // Null data fails here before anything on the view model changes.
        Intrinsics.checkNotNullParameter(data, "data");
        this.viewModel.mDbPersistedData = data;
        // Runs before the subscriptions below, so they are added to the container only after the
        // reset.
        this.viewModel.resetDisposable();
        Disposable disposable = data.getLoadingSubject().subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean isLoading) {
                DbPersistedApiViewModel model = DataReceiver.this.viewModel;
                // A null loading value fails here rather than later when booleanValue unboxes it.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                model.onLoadingStateChanged(isLoading.booleanValue());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "data.loadingSubject.subs…(isLoading)\n            }");
        DisposableKt.addTo(disposable, this.viewModel.getDisposableOnReset());
        disposable = data.getStatusSubject().subscribe(new Consumer<Either>() {
            public final void accept(Either status) {
                DbPersistedApiViewModel model = DataReceiver.this.viewModel;
                Intrinsics.checkNotNullExpressionValue(status, "status");
                model.onStatusChanged(status);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "data.statusSubject.subsc…ged(status)\n            }");
        DisposableKt.addTo(disposable, this.viewModel.getDisposableOnReset());
        disposable = data.getDataSubject().subscribe(new Consumer() {
            public final void accept(Object viewData) {
                DataReceiver.this.viewModel.onDataChanged(viewData);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "data.dataSubject.subscri…d(viewData)\n            }");
        DisposableKt.addTo(disposable, this.viewModel.getDisposableOnReset());
    }

    DataReceiver(DbPersistedApiViewModel model) {
        // The 1 is the arity reported to Lambda, matching the single data argument.
        super(1);
        this.viewModel = model;
    }

    final DbPersistedApiViewModel viewModel;
}
