/*
 * Keeps the language passed to setupLanguage as the current language, which starts empty. The
 * conversion step returns its input unchanged, so the stored value equals the argument.
 */
package com.peltadex.commoncore.localization;

import kotlin.jvm.internal.Intrinsics;

public final class Localizator {
    private String currentLanguage = "";

    public final void setupLanguage(String language) {
        Intrinsics.checkParameterIsNotNull(language, "language");
        convertToSupportedLanguage(language);
        this.currentLanguage = language;
    }

    private final String convertToSupportedLanguage(String language) {
        return language;
    }
}
