/*
 * Empty no-argument function that does nothing and returns Unit; its one shared INSTANCE is handed
 * to KotlinLogging so the logger's name can be taken from this class.
 */
package com.peltadex.search.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SearchFragmentKt$logger$1 extends Lambda implements Function0 {
    public static final SearchFragmentKt$logger$1 INSTANCE = new SearchFragmentKt$logger$1();

    SearchFragmentKt$logger$1() {
        super(0);
    }

    public final void invoke_2() {
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
