/*
 * Boolean checks for form input, reached through the static Companion instance, where each public
 * method returns true when the text is acceptable. Name and username rules combine a non-blank
 * minimum length with a case-insensitive ban on "@". Email uses the Android email pattern, while
 * phone and new-password use regular expressions compiled on each call. The combined validators
 * accept text that passes either of their two rules.
 */
package com.peltadex.commoncore.forms;

import android.util.Patterns;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FormValidators {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        private final boolean doesNotContain(String substring, String text) {
            return !StringsKt.contains((CharSequence) text, (CharSequence) substring, true);
        }

        /**
         * Length counts every character, including surrounding spaces, so " ab" passes a minimum
         * of 3 because it is not blank and has length 3.
         */
        private final boolean hasMinimumChars(int minChars, String text) {
            return !StringsKt.isBlank(text) && text.length() >= minChars;
        }

        /**
         * Exact, case-sensitive equality with base, so "Secret1" and "secret1" do not confirm each
         * other.
         */
        public final boolean confirmPasswordValidator(String text, String base) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            Intrinsics.checkParameterIsNotNull(base, "base");
            return Intrinsics.areEqual(text, base);
        }

        public final boolean emailValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            if (StringsKt.isBlank(text) || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                return false;
            }
            return true;
        }

        public final boolean firstNameValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return hasMinimumChars(3, text) && doesNotContain("@", text);
        }

        public final boolean lastNameValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return hasMinimumChars(3, text) && doesNotContain("@", text);
        }

        public final boolean newPasswordValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            // Needs at least one lowercase letter, one uppercase letter and one digit, allows only
            // letters, digits and @$!%*?&, and needs six or more characters: "Abc123" passes,
            // "abc123" fails for lacking an uppercase letter.
            return Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d@$!%*?&]{6,}$").matcher(text).matches();
        }

        public final boolean notBlank(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return !StringsKt.isBlank(text);
        }

        public final boolean passwordValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return hasMinimumChars(6, text);
        }

        public final boolean phoneOrEmailValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return phoneValidator(text) || emailValidator(text);
        }

        public final boolean phoneValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            // An optional leading plus followed by 10 to 13 digits only, so "+1234567890" passes
            // but spaces or dashes fail.
            return Pattern.compile("^[+]?[0-9]{10,13}$").matcher(text).matches();
        }

        public final boolean usernameOrEmailValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            // Because usernames may not contain "@", any text with "@" can pass here only as an
            // email.
            return usernameValidator(text) || emailValidator(text);
        }

        public final boolean usernameValidator(String text) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            return hasMinimumChars(5, text) && doesNotContain("@", text);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
