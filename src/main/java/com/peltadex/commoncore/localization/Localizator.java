package com.peltadex.commoncore.localization;

import kotlin.e.b.l_2;

public final class Localizator {
    /**
     * Stays empty until setupLanguage is called, then holds the language exactly as passed.
     */
    private String currentLanguage = "";

    public final void setupLanguage(String language) {
        l_2.c(language, "language");
        convertToSupportedLanguage(language);
        this.currentLanguage = language;
    }

    private final String convertToSupportedLanguage(String language) {
        return language;
    }
}
