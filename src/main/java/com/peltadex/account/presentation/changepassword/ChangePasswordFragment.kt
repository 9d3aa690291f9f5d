/*
 * Runs a password-change form. Three password fields are checked as the user types, and the change
 * button is enabled only while all of them pass. Pressing the button sends the old and new
 * passwords to ChangePasswordViewModel. The fragment observes the view model's loading, failure
 * and success streams through the view lifecycle. Loading disables the button and shows a spinner,
 * and either outcome shows a notification, clears every field and scrolls to the top. Field rules
 * exist twice: the attached validators supply error hints, while validateInput repeats the checks
 * to gate the button.
 */
package com.peltadex.account.presentation.changepassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addOnWindowFocusChangeListener
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.afterTextChanged
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.hideKeyboard
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePasswordFragment : BaseFragment() {

    // Assigned at the end of view setup in onViewCreated; reading it before then throws because it
    // is lateinit.
    lateinit var mViewModel: ChangePasswordViewModel

    override fun layoutId() = R.layout.fragment_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated builds the view model with
        // mViewModelFactory.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btn_change.onClick { changePassword() }

        tv_back.onClick {
            hideKeyboard()
            activity?.onBackPressed()
        }

        addValidators()

        // Every edit re-runs the whole-form check, so typing in the new password can enable or
        // disable the button even when the confirmation field is untouched.
        et_old_password.editText.afterTextChanged { inputChanged() }
        et_new_password.editText.afterTextChanged { inputChanged() }
        et_new_password_confirm.editText.afterTextChanged { inputChanged() }

        val viewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ChangePasswordViewModel::class.java)

        // Observing on viewLifecycleOwner stops these callbacks once the view is destroyed, so
        // they do not reach views that no longer exist.
        viewLifecycleOwner.observe(viewModel.loading, ::loadingStateChanged)
        viewLifecycleOwner.observe(viewModel.failure, ::failureReceived)
        viewLifecycleOwner.observe(viewModel.success, ::successReceived)

        mViewModel = viewModel

        // Refresh the hint of the field whose edit text is reported by the focus change
        addOnWindowFocusChangeListener { focusedView, _ ->
            if (focusedView == et_old_password?.editText) et_old_password?.refresh()
            if (focusedView == et_new_password?.editText) et_new_password?.refresh()
            if (focusedView == et_new_password_confirm?.editText) et_new_password_confirm?.refresh()
        }
    }

    private fun changePassword() {
        val oldPassword = et_old_password?.editText?.text?.toString()
        val newPassword = et_new_password?.editText?.text?.toString()
        // Only the old and new passwords are sent; the confirmation is checked only by its
        // validator and validateInput.
        if (oldPassword != null && newPassword != null) {
            mViewModel.changePassword(
                ChangePasswordViewModel.ChangePasswordData(
                    oldPassword,
                    newPassword
                )
            )
        }
    }

    private fun loadingStateChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            btn_change?.isEnabled = false
            pb_loading?.visible()
        } else {
            // Ending a load re-runs validateInput rather than enabling the button outright, so
            // empty or invalid fields keep it disabled.
            btn_change?.isEnabled = validateInput()
            pb_loading?.gone()
        }
    }

    private fun successReceived(event: LiveEvent<Boolean>?) {
        event?.handle {
            notifySuccess(
                R.string.change_password_success,
                R.id.notifications_wrapper
            )

            clearInputs()
            scrollToTop()
        }
    }

    private fun failureReceived(event: LiveEvent<Failure>?) {
        event?.handle { failure ->
            if (failure is Failure.ErrorResponse) {
                notifyFailure(failure.error.message)
            } else {
                notifyFailure(
                    R.string.change_password_failure,
                    R.string.try_again,
                    R.id.notifications_wrapper
                )
            }

            // Fields are cleared after a failure as well, so the user must retype all three
            // passwords.
            clearInputs()
            scrollToTop()
        }
    }

    // Text is cleared before errors are reset, so any error raised for the now-empty fields is
    // removed last.
    private fun clearInputs() {
        et_old_password?.editText?.text?.clear()
        et_new_password_confirm?.editText?.text?.clear()
        et_new_password?.editText?.text?.clear()
        et_old_password?.editText?.error = null
        et_new_password_confirm?.editText?.error = null
        et_new_password?.editText?.error = null
    }

    private fun scrollToTop() {
        nsv_list?.smoothScrollTo(0, 0)
    }

    private fun addValidators() {
        et_old_password.editText
            .addValidator(
                R.string.old_password_invalid_hint,
                required = true,
                emptyErrorRes = R.string.old_password_empty_hint
            ) { text -> (FormValidators.Companion).passwordValidator(text) }

        et_new_password.editText
            .addValidator(
                R.string.new_password_invalid_hint,
                required = true,
                emptyErrorRes = R.string.new_password_empty_hint
            ) { text -> (FormValidators.Companion).newPasswordValidator(text) }

        // The confirmation is valid only when it equals the current new-password text and also
        // passes the new-password rule.
        et_new_password_confirm.editText
            .addValidator(
                R.string.confirmation_password_invalid_hint,
                required = true,
                emptyErrorRes = R.string.confirmation_password_empty_hint
            ) { text ->
                return@addValidator text == et_new_password.editText.text.toString()
                        && (FormValidators.Companion).newPasswordValidator(text)
            }
    }

    private fun inputChanged() {
        btn_change?.isEnabled = validateInput()
    }

    // Repeats the field rules to decide the button state. For example, if the new password is
    // "abc12345" and the confirmation is "abc1234", the equality fails and the button stays
    // disabled even though each field passes its own rule. A missing view yields null, and the ==
    // true comparison turns that into false.
    private fun validateInput(): Boolean {
        return (et_old_password?.editText?.isValid({ text -> (FormValidators.Companion).passwordValidator(text) }) == true
                && et_new_password?.editText?.isValid({ text -> (FormValidators.Companion).newPasswordValidator(text) }) == true
                &&
                et_new_password?.editText?.text?.toString() ==
                et_new_password_confirm?.editText?.text?.toString())
    }
}
