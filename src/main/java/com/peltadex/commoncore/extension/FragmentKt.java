/*
 * Fragment and FragmentManager helpers that read the application context, build a factory-backed
 * ViewModelProvider, and pop the back stack. The inTransaction pair runs a FragmentTransaction
 * that a caller-supplied function configures before it is committed, either scheduled or at once.
 */
package com.peltadex.commoncore.extension;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.peltadex.commoncore.platform.EpoxyRefreshableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentKt {
    public static final Context getAppContext(EpoxyRefreshableFragment appContext) {
        Intrinsics.checkNotNullParameter(appContext, "$this$appContext");
        Activity activity = appContext.getActivity();
        // getActivity is null while the fragment is detached, so callers must handle a null
        // context.
        if (activity != null) {
            return activity.getApplicationContext();
        }
        return null;
    }

    // Reified type parameter: only usable when inlined from Kotlin.
    public static final <T extends ViewModel> T viewModel(Fragment viewModel, ViewModelProvider.Factory factory, Function1<? super T, Unit> body) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(body, "body");
        ViewModelProviders.of(viewModel, factory);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final Unit close(EpoxyRefreshableFragment close) {
        Intrinsics.checkNotNullParameter(close, "$this$close");
        FragmentManager fm = close.getFragmentManager();
        // A null return, rather than Unit, tells the caller that no FragmentManager was attached
        // and nothing was popped.
        if (fm == null) {
            return null;
        }
        // popBackStack only queues the pop, and the fragment is removed on a later pass of the
        // FragmentManager.
        fm.popBackStack();
        return Unit.INSTANCE;
    }

    public static final int inTransaction(FragmentManager inTransaction, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = inTransaction.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        // func receives the new transaction and returns the one to commit, usually the same
        // builder after chained calls. commit schedules it and returns the back stack entry id, or
        // a negative value when addToBackStack was not called.
        return func.invoke(beginTransaction).commit();
    }

    public static final void inTransactionNow(FragmentManager inTransactionNow, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(inTransactionNow, "$this$inTransactionNow");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = inTransactionNow.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        // commitNow runs the transaction before returning, and the FragmentManager rejects it if
        // func added it to the back stack.
        func.invoke(beginTransaction).commitNow();
    }
}
