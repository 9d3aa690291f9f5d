/*
 * Localizes a plain string model to itself, and gives an empty string when the model is null.
 */
package com.peltadex.commoncore.localization;

public final class LocalizableString extends LocalizableToText<String> {

    public LocalizableString(String model) {
        super(model);
    }

    @Override
    public String localize() {
        return getModel() != null ? getModel() : "";
    }
}
