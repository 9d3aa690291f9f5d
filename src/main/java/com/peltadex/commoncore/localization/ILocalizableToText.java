/*
 * Narrows ILocalizable to implementations whose localized result is a String.
 */
package com.peltadex.commoncore.localization;

public interface ILocalizableToText extends ILocalizable<String> {
}
