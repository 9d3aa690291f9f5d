/*
 * Attaches validation to an EditText by having a text watcher and a focus-loss listener both call
 * setValidityErrorMessages, which sets or clears the field's error from the validator lambda and
 * the required flag. The resource-id overload resolves its strings and delegates to the
 * CharSequence overload. isValid runs the same check without touching the error, and
 * afterTextChanged forwards each edit as a String.
 */
package com.peltadex.commoncore.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun EditText.addValidator(
    invalidErrorRes: Int, required: Boolean,
    emptyErrorRes: Int?,
    validator: (String) -> Boolean
) {
    // A null emptyErrorRes leaves emptyError null, so an empty required field then shows
    // invalidError.
    return addValidator(
        invalidError = resources.getString(invalidErrorRes),
        required = required,
        emptyError = emptyErrorRes?.let { resources.getString(it) },
        validator = validator
    )
}

fun EditText.addValidator(
    invalidError: CharSequence, required: Boolean = true,
    emptyError: CharSequence? = null,
    validator: (String) -> Boolean
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) =
            setValidityErrorMessages(invalidError, required, validator, emptyError)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // Assigning this replaces any focus listener already on the view, and errors are rechecked
    // only when focus leaves.
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            setValidityErrorMessages(invalidError, required, validator, emptyError)
        }
    }

    // The initial check skips blank text, so an empty field starts with no error even when it is
    // required.
    if (!text.isNullOrBlank()) {
        error = if (validator(text.toString())) null else invalidError
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
}

/**
 * Blank or null text returns emptyValue without calling the validator.
 */
fun EditText.isValid(validator: (String) -> Boolean, emptyValue: Boolean = false): Boolean {
    return if (!text.isNullOrBlank()) {
        validator(text.toString())
    } else {
        emptyValue
    }
}

fun EditText.setValidityErrorMessages(
    invalidError: CharSequence,
    required: Boolean,
    validator: (String) -> Boolean,
    emptyError: CharSequence?
) {
    if (text.isNullOrBlank()) {
        // For blank text, a required field uses emptyError, or invalidError when emptyError is
        // null, and an optional field clears the error.
        error = if (required) emptyError ?: invalidError else null
    } else {
        error = if (validator(text.toString())) null else invalidError
    }
}
