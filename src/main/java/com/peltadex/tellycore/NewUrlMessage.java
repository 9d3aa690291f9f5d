package com.peltadex.tellycore;

import kotlin.e.a.a_2;
import kotlin.e.b.m;

/**
 * The log text is built in invoke, not when the message is constructed.
 */
final class NewUrlMessage extends m<Object>
        implements a_2<Object> {
    public final Object invoke() {
        return "New url: " + this.newUrl;
    }

    NewUrlMessage(String url) {
        super(0);
        this.newUrl = url;
    }

    final String newUrl;
}
