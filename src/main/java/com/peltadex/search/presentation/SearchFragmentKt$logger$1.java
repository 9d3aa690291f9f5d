package com.peltadex.search.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

final class SearchFragmentKt$logger$1 extends m implements a_2 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final SearchFragmentKt$logger$1 INSTANCE = new SearchFragmentKt$logger$1();

    SearchFragmentKt$logger$1() {
        super(0);
    }

    /**
     * The body is empty, so invoking this lambda has no side effect.
     */
    public final void invoke_2() {
    }

    @Override
    public Object invoke() {
        invoke_2();
        return u.a;
    }
}
