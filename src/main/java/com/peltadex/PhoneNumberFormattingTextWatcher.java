package com.peltadex;

/**
 * Formats the phone number as it is typed, for the given country.
 */
public class PhoneNumberFormattingTextWatcher extends android.telephony.PhoneNumberFormattingTextWatcher {

    public PhoneNumberFormattingTextWatcher(String countryCode) {
        super(countryCode);
    }
}
