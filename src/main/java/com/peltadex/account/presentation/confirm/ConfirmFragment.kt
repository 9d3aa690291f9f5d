/*
 * Password recovery screen: the user enters an email or phone, signClicked validates it and asks
 * ConfirmViewModel to reset the password. Failure and success LiveData are observed for the view's
 * lifetime. A true success switches the host SignActivity to fragment 5, and failures show a
 * message. The fragment must be hosted by SignActivity and injected before its view is created.
 */
package com.peltadex.account.presentation.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.presentation.SignActivity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint

class ConfirmFragment : BaseFragment() {
    private var mActivity: SignActivity? = null
    private lateinit var mViewModel: ConfirmViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a SignActivity; onDetach clears the reference, so a
        // result that arrives later switches nothing.
        this.mActivity = context as SignActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection supplies mViewModelFactory, which onViewCreated needs to build the view model.
        appComponent.inject(this)

    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.recovery_next_btn).onClick { signClicked() }

        requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).editText?.addValidator("Invalid email or username", true,
                "Email or username required.", FormValidators.Companion::phoneOrEmailValidator)

        requireView().findViewById<TextView>(R.id.tabs_right_block).text = resources.getText(R.string.recovery_email)
        requireView().findViewById<TextView>(R.id.tabs_left_block).text = resources.getText(R.string.recovery_phone)

        val viewModel = ViewModelProviders.of(this, mViewModelFactory)[ConfirmViewModel::class.java]

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewLifecycleOwner.observe(viewModel.failure, ::failureReceived)
        viewLifecycleOwner.observe(viewModel.success, ::signInStateChanged)

        // signClicked reads this lateinit, which is set only here, after the button listener is
        // attached.
        mViewModel = viewModel
    }

    private fun signInStateChanged(event: LiveEvent<Boolean>?) {
        event?.handle {
            // A false event is consumed without any action.
            if (it) {
                mActivity?.switchFragments(5)
            }
        }
    }

    private fun signClicked() {
        // Missing field or invalid input returns without a request, so no loading or events are
        // triggered.
        val field = requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).editText ?: return
        if (!field.isValid(FormValidators.Companion::phoneOrEmailValidator)) return
        mViewModel.resetPassword(field.text.toString())
    }

    fun validateInput(): Boolean {

        // Returns false if either EditText is absent; otherwise both validators must pass.
        return requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone).editText?.let { email ->
            requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password).editText?.let { password ->
                email.isValid(FormValidators.Companion::phoneOrEmailValidator) && password.isValid(FormValidators.Companion::passwordValidator)
            } ?: false
        } ?: false
    }

    fun failureReceived(failure: LiveEvent<out Failure>?) {
        failure?.handle {
            when (it) {
                is Failure.ErrorResponse -> notifyFailure(it.error.message)
                else -> notifyFailure(R.string.sign_in_failed, R.string.try_again)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.confirm_code_fragment
    }
}
