/*
 * Runs the sign-in screen: it wires the button, recovery link and, on tablets, the sign-up text to
 * handlers, and passes the typed credentials to SignInViewModel. The view model's failure and
 * signedIn streams come back through failureReceived and signInStateChanged. A successful sign-in
 * hands the result to the host SignActivity. The sign-in button's activated flag is cleared when a
 * request starts and set again by either callback.
 */
package com.peltadex.account.presentation.signin

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.presentation.SignActivity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addOnWindowFocusChangeListener
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint

class SignInFragment : BaseFragment() {
    /**
     * Host activity, set in onAttach and cleared in onDetach, so calls through it do nothing while
     * the fragment is detached.
     */
    private var mActivity: SignActivity? = null
    private lateinit var mViewModel: SignInViewModel

    /**
     * Reactivates the button for any emitted value, but only true returns a result to the
     * activity; false and null change nothing else.
     */
    private fun signInStateChanged(signedIn: Boolean?) {
        requireView().findViewById<Button>(R.id.sign_in_button)
            .isActivated = true
        when (signedIn) {
            true -> mActivity?.returnResult(true)
            else -> {}
        }
    }

    override fun layoutId() = R.layout.sign_in_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any activity other than SignActivity.
        mActivity = context as SignActivity
    }

    override fun onBackPressed() {
        mActivity?.backAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.sign_in_button)
            .onClick { signClicked() }
        view.findViewById<TextView>(R.id.sign_in_recovery)
            .onClick { recovery() }

        // Long clicks on the sign-in button are consumed without any action
        view.findViewById<Button>(R.id.sign_in_button)
            .setOnLongClickListener { return@setOnLongClickListener true }

        // The safe call leaves the handler unset if the layout has no sign-up text view.
        if (mConstants.IS_TABLET) {
            view.findViewById<TextView>(R.id.sign_in_sign_up_text)?.onClick { signUpClicked() }
        }

        // The observers are bound to viewLifecycleOwner, so they stop once this view is destroyed
        // and are added again when a new view is created.
        mViewModel =  ViewModelProviders.of(this, mViewModelFactory)[SignInViewModel::class.java]
            .apply {
                observe(viewLifecycleOwner, failure, ::failureReceived)
                observe(viewLifecycleOwner, signedIn, ::signInStateChanged)
            }

        // When one of the two text fields' inner edit text gains window focus, that field alone is
        // refreshed.
        addOnWindowFocusChangeListener { currentFocus, _ ->
            if (currentFocus == requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone)?.refresh()
            }
            if (currentFocus == requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password)?.refresh()
            }
        }
    }

    private fun signClicked() {
        validateInput()
        // Cleared while the request is pending; failureReceived or signInStateChanged sets it
        // back.
        requireView().findViewById<Button>(R.id.sign_in_button)
            .isActivated = false
        val email = requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone).editText.text.toString()
        val password = requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password).editText.text.toString()

        mViewModel.signIn(email, password)
    }

    private fun recovery() {
        launchWeb(getString(R.string.link_reset))
    }

    private fun signUpClicked() {
        // Sign-up is reached by delegating to the host activity's back handling.
        mActivity?.onBackPressed()
    }

    fun failureReceived(failure: LiveEvent<Failure>?) {
        requireView().findViewById<Button>(R.id.sign_in_button)
            .isActivated = true

        // An ErrorResponse shows the error's own message; any other failure shows the generic
        // sign-in-failed and try-again strings.
        failure?.handle {
            if (it is Failure.ErrorResponse) notifyFailure(it.error.message)
            else notifyFailure(R.string.sign_in_failed, R.string.try_again)
        }
    }

    /**
     * Returns true only if both fields have an edit text and each passes its validator; &&
     * short-circuits, so a validator never runs on a null edit text.
     */
    fun validateInput(): Boolean {
        return requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone).editText != null
                && requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password).editText != null
                && requireView().findViewById<TextFieldWithHint>(R.id.sign_in_email_or_phone).editText.isValid(FormValidators.Companion::phoneOrEmailValidator)
                && requireView().findViewById<TextFieldWithHint>(R.id.sign_in_password).editText.isValid(FormValidators.Companion::passwordValidator)
    }
}
