/*
 * Two suggestion kinds; from gives USER only for the exact prefix "@" and SEARCH otherwise.
 */
package com.peltadex.bean;

public enum SuggestionType {
    USER, SEARCH;

    public static SuggestionType from(CharSequence prefix) {
        return "@".equals(prefix) ? USER : SEARCH;
    }
}
