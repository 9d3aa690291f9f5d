/*
 * Log message supplier that holds the rewritten URL from getUrl and, when invoked, returns "New
 * url: " followed by it.
 */
package com.peltadex.tellycore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewUrlMessage extends Lambda<Object>
        implements Function0<Object> {
    public final Object invoke() {
        return "New url: " + this.newUrl;
    }

    NewUrlMessage(String url) {
        super(0);
        this.newUrl = url;
    }

    final String newUrl;
}
