/*
 * Holds a model of any type for subclasses to localize into text, and toString returns that
 * localized text.
 */
package com.peltadex.commoncore.localization;

public abstract class LocalizableToText<M> implements ILocalizableToText {

    private final M model;

    public LocalizableToText(M model) {
        this.model = model;
    }

    public final M getModel() {
        return model;
    }

    @Override
    public String toString() {
        return localize();
    }
}
