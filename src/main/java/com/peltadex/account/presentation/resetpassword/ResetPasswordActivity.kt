/*
 * A full-screen overlay where the user enters a username or email to request a password reset.
 * onCreate wires the click handlers and the field validator, gets the view model from
 * viewModelFactory, and observes its loading, failure and success streams. Each edit re-validates
 * the field to enable or disable the sign button. While loading, the button is disabled and a
 * progress bar is shown; when loading ends, the button follows validation again.
 */
package com.peltadex.account.presentation.resetpassword

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.afterTextChanged
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.tellycore.baseactivities.OverlayActivity
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : OverlayActivity() {

    // Assigned at the end of onCreate and read by resetPassword when the sign button is clicked.
    lateinit var mViewModel: ResetPasswordViewModel

    override fun layoutId() = R.layout.activity_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        btn_close.onClick { finish() }

        btn_sign.onClick { resetPassword() }

        et_username_or_email.addValidator(
                invalidError = "Invalid email or username",
                required = true,
                emptyError = "Email or username required.",
                validator = FormValidators.Companion::usernameOrEmailValidator
        )

        // Button state is only recomputed on text changes or when loading ends, so before the
        // first edit it keeps the state set in the layout.
        et_username_or_email.afterTextChanged { inputChanged() }

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ResetPasswordViewModel::class.java)

        observe(viewModel.loading, ::loadingStateChanged)
        observe(viewModel.failure, ::failureReceived)
        observe(viewModel.success, ::successReceived)

        mViewModel = viewModel
    }

    private fun inputChanged() {
        btn_sign.isEnabled = validateInput()
    }

    private fun loadingStateChanged(isLoading: Boolean?) {
        // A null loading value counts as not loading, so it hides the spinner and re-enables the
        // button only if the input is valid.
        if (isLoading == true) {
            btn_sign.isEnabled = false
            pb_loading.visible()
        } else {
            btn_sign.isEnabled = validateInput()
            pb_loading.gone()
        }
    }

    private fun successReceived(status: LiveEvent<Boolean>?) {
        status?.handle {
            // A false status shows nothing; only true shows the success message.
            if (it) notifySuccess(R.string.reset_password_success)
        }
    }

    private fun failureReceived(failure: LiveEvent<Failure>?) {
        // The failure's content is ignored; every failure shows the same message with a try-again
        // label.
        failure?.handle { notifyFailure(R.string.reset_password_failed, R.string.try_again) }
    }

    private fun resetPassword() {
        val usernameOrEmail = et_username_or_email.text.toString()
        // The text is sent exactly as typed, without trimming.
        mViewModel.resetPassword(usernameOrEmail)
    }

    // Uses the same validator function given to addValidator in onCreate.
    private fun validateInput() = et_username_or_email.isValid(
            FormValidators.Companion::usernameOrEmailValidator
    )

}
