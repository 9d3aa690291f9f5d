package com.peltadex.tellycore;

import f.a.a.b_2;
import f.a.b.e_2;
import f.a.f.a_2;

import com.peltadex.commoncore.functional.Either;

import kotlin.e.b.l_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Subscribes the view model to the loading, status and data streams of the loaded data.
 */
final class DataReceiver extends m
        implements kotlin.e.a.l_2 {
    public Object invoke(Object data) {
        this.invoke((DbPersistedApiRepository.DbPersistedApiData) data);
        return u.a;
    }

    /**
     * Called with the data holder for the current request. Order matters: resetDisposable runs
     * before the three subscriptions below are added to getDisposableOnReset().
     */
    public final void invoke(DbPersistedApiRepository.DbPersistedApiData data) {
        l_2.c(data, "data");
        this.viewModel.mDbPersistedData = data;
        this.viewModel.resetDisposable();
        // Loading flag is checked for null before unboxing, then forwarded.
        b_2 disposable = data.getLoadingSubject().a(new e_2<Boolean>() {
            public final void accept(Boolean isLoading) {
                DbPersistedApiViewModel model = DataReceiver.this.viewModel;
                l_2.b(isLoading, "isLoading");
                model.onLoadingStateChanged(isLoading.booleanValue());
            }
        });
        l_2.b(disposable, "data.loadingSubject.subs…(isLoading)\n            }");
        a_2.a(disposable, this.viewModel.getDisposableOnReset());
        // Every status value, failure or success, goes to onStatusChanged.
        disposable = data.getStatusSubject().a(new e_2<Either>() {
            public final void accept(Either status) {
                DbPersistedApiViewModel model = DataReceiver.this.viewModel;
                l_2.b(status, "status");
                model.onStatusChanged(status);
            }
        });
        l_2.b(disposable, "data.statusSubject.subsc…ged(status)\n            }");
        a_2.a(disposable, this.viewModel.getDisposableOnReset());
        // Untyped subscription; each value reaches onDataChanged as is.
        disposable = data.getDataSubject().a(new e_2() {
            public final void accept(Object viewData) {
                DataReceiver.this.viewModel.onDataChanged(viewData);
            }
        });
        l_2.b(disposable, "data.dataSubject.subscri…d(viewData)\n            }");
        a_2.a(disposable, this.viewModel.getDisposableOnReset());
    }

    DataReceiver(DbPersistedApiViewModel model) {
        super(1);
        this.viewModel = model;
    }

    final DbPersistedApiViewModel viewModel;
}
