/*
 * Runs the sign-up screen: it collects email, phone, password and confirmation, checks them and
 * asks CreateAccountViewModel to create the account. onViewCreated attaches per-field validators,
 * wires both buttons, builds the view model and subscribes to its failure and accountCreated
 * streams. A tap on the sign-up button goes through validateInput before createAccount is called.
 * Success hands a result back to the host SignActivity, and failures show a message.
 */
package com.peltadex.account.presentation.createaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.presentation.SignActivity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addOnWindowFocusChangeListener
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint
import kotlinx.android.synthetic.main.sign_up_email_fragment.*

/**
 * Fragment showing email/phone option to open an account
 */
class CreateAccountFragment : BaseFragment() {
    // Holds the host only between onAttach and onDetach, so the nullable calls below do nothing
    // while the fragment is detached.
    private var mActivity: SignActivity? = null
    // Assigned in onViewCreated; the click and observer handlers rely on it being set by then.
    private lateinit var mViewModel: CreateAccountViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a SignActivity.
        mActivity = context as SignActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated builds the view model from mViewModelFactory.
        appComponent.inject(this)
    }

    @LayoutRes
    override fun layoutId(): Int = R.layout.sign_up_email_fragment

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sign_up_email.editText.addValidator(R.string.email_invalid_hint, false,
            R.string.email_empty_hint, FormValidators.Companion::emailValidator)

        sign_up_password.editText.addValidator(R.string.password_invalid_hint, true,
            R.string.password_empty_hint, FormValidators.Companion::newPasswordValidator)
        sign_up_confirm_password.editText.addValidator(R.string.password_invalid_hint, true,
            R.string.password_empty_hint, FormValidators.Companion::newPasswordValidator)
        // A second validator on the confirmation field passes only when its text equals the
        // password field's text and also meets the new-password rules.
        sign_up_confirm_password.editText.addValidator(R.string.confirmation_password_invalid_hint, true,
            R.string.confirmation_password_empty_hint) {
            sign_up_password.editText.text.toString() == it && (FormValidators.Companion).newPasswordValidator(it)
        }
        sign_up_phone.editText.addValidator(R.string.sign_in_phone_invalid, false,
            R.string.password_empty_hint, FormValidators.Companion::phoneValidator)
        sign_up_btn.onClick(this::signClicked)
        sign_in_sign_up_text?.onClick(this::signUpClicked)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and not added twice when it is recreated.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[CreateAccountViewModel::class.java]
        viewLifecycleOwner.observe(mViewModel.failure, this::failureReceived)
        viewLifecycleOwner.observe(mViewModel.accountCreated, this::successReceived)

        // When one of the four edit texts reports a focus change, only its wrapping field is
        // refreshed. The null-checks cover the synthetic views being gone after the view is
        // destroyed.
        addOnWindowFocusChangeListener { targetView, _ ->
            if (targetView == sign_up_email?.editText) {
                sign_up_email?.refresh()
            }
            if (targetView == sign_up_password?.editText) {
                sign_up_password?.refresh()
            }
            if (targetView == sign_up_confirm_password?.editText) {
                sign_up_confirm_password?.refresh()
            }
            if (targetView == sign_up_phone?.editText) {
                sign_up_phone?.refresh()
            }
        }
    }

    // Returns false if any editText is missing. Otherwise it returns true only when email,
    // password and phone each pass their validator, the password matches its confirmation, and at
    // least one of email or phone is non-empty. For example, a blank email with a filled phone
    // still meets the last check.
    fun validateInput(): Boolean {
        val emailField = sign_up_email.editText ?: return false
        val passwordField = sign_up_password.editText ?: return false
        val confirmPasswordField = sign_up_confirm_password.editText ?: return false
        val phoneField = sign_up_phone.editText ?: return false
        val isValidEmail = emailField.isValid(FormValidators.Companion::emailValidator, true)
        val isValidPassword = passwordField.isValid(FormValidators.Companion::newPasswordValidator)
        val isValidPhone = phoneField.isValid(FormValidators.Companion::phoneValidator, true)
        val isMatchingPassword = passwordField.text.toString() == confirmPasswordField.text.toString()
        val isValidEmailOrPhone = emailField.text.isNotEmpty() || phoneField.text.isNotEmpty()
        return isValidEmail && isValidPassword && isValidPhone && isMatchingPassword && isValidEmailOrPhone
    }

    private fun signClicked() {
        if (!validateInput()) {
            return
        }
        // Deactivated while the request is pending; failureReceived activates it again.
        sign_up_btn.isActivated = false
        val email = sign_up_email.editText.text.toString()
        val phone = sign_up_phone.editText.text.toString()
        val password = sign_up_password.editText.text.toString()
        // Argument order is phone, email, password.
        mViewModel.createAccount(phone, email, password)
    }

    private fun signUpClicked() {
        // Leaves this screen through the activity's back handling.
        mActivity?.onBackPressed()
    }

    // The button is deactivated on every emission, even null. Only a true value is passed on to
    // the activity.
    private fun successReceived(success: LiveEvent<Boolean>?) {
        sign_up_btn.isActivated = false
        success?.handle {
            if (it) {
                mActivity?.returnResult(it)
            }
        }
    }

    fun failureReceived(failure: LiveEvent<Failure>?) {
        // Re-activated first so the user can retry. ErrorResponse shows the server's message, and
        // any other failure shows the generic text with a try-again label.
        sign_up_btn.isActivated = true
        failure?.handle {
            if (it is Failure.ErrorResponse) {
                notifyFailure(it.error.message)
            } else {
                notifyFailure(R.string.create_account_failed, R.string.try_again)
            }
        }
    }
}
