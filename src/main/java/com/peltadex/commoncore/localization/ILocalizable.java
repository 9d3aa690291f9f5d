/*
 * Contract for objects that produce a localized value of type T via localize().
 */
package com.peltadex.commoncore.localization;

public interface ILocalizable<T> {
    T localize();
}
