/*
 * Password-recovery screen. The user picks an email or phone tab, types a value into a single
 * field, and taps next. The value is checked locally and then passed to ResetPasswordViewModel. A
 * true success event switches the host SignActivity to another fragment, and failures show a
 * notification. The host activity reference is set in onAttach and cleared in onDetach. Injection
 * happens in onCreate, which runs before onViewCreated uses mViewModelFactory.
 */
package com.peltadex.account.presentation.resetpassword

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.presentation.SignActivity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addOnWindowFocusChangeListener
import com.peltadex.commoncore.extension.invisible
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint

class ResetPasswordFragment : BaseFragment() {

    override fun layoutId() = R.layout.recovery_password_fragment

    /**
     * Assigned only at the end of onViewCreated, so signClicked must not run before the view is
     * set up.
     */
    private lateinit var mViewModel: ResetPasswordViewModel
    private var mActivity: SignActivity? = null

    /**
     * Selected tab: 0 is the left (email) tab, and any other value counts as the right (phone)
     * tab. It changes only the styling and the hint, not what is sent.
     */
    private var currentState: Int = 0


    private fun back() {
        this.mActivity?.backAction()
    }

    /**
     * Storing the state first lets the tab click listeners skip a redraw when the tab already
     * shown is tapped again.
     */
    private fun setCurrentState(state: Int) {
        currentState = state

        setState(state)
    }

    /**
     * Returns early with no context. Both tabs are reset to inactive before one is activated, so
     * only one indicator shows afterwards. For example, state 1 hides the left indicator, shows
     * the right one, colours the right label active and sets the phone hint.
     */
    private fun setState(state: Int) {
        val context = context ?: return

        requireView().findViewById<View>(R.id.tabs_left_indicator).invisible()
        requireView().findViewById<View>(R.id.tabs_right_indicator).invisible()

        requireView().findViewById<TextView>(R.id.tabs_left_block).setTextColor(ContextCompat.getColor(context, R.color.tab_text_inactive))
        requireView().findViewById<TextView>(R.id.tabs_right_block).setTextColor(ContextCompat.getColor(context, R.color.tab_text_inactive))

        when (state) {
            0 -> {
                requireView().findViewById<View>(R.id.tabs_left_indicator).visible()
                requireView().findViewById<TextView>(R.id.tabs_left_block).setTextColor(ContextCompat.getColor(context, R.color.tab_text_active))

                requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).setHint(resources.getText(R.string.recovery_email))
            }
            else -> {
                requireView().findViewById<View>(R.id.tabs_right_indicator).visible()
                requireView().findViewById<TextView>(R.id.tabs_right_block).setTextColor(ContextCompat.getColor(context, R.color.tab_text_active))

                requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).setHint(resources.getText(R.string.recovery_phone))
            }
        }
    }


    /**
     * Nothing reaches the view model when validation fails. The raw field text is sent the same
     * way whichever tab is selected.
     */
    private fun signClicked() {
        if (!validateInput()) return

        val emailOrPhone = requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).editText?.text.toString()

        mViewModel.resetPassword(emailOrPhone)
    }

    /**
     * Only a true value moves the activity to fragment 5. False or a null event leaves the screen
     * as it is.
     */
    private fun signInStateChanged(event: LiveEvent<Boolean>?) {
        event?.handle {
            if (it) {
                mActivity?.switchFragments(5)
            }
        }
    }


    /**
     * ErrorResponse failures show the message carried in their error. Every other failure type
     * shows the generic sign-in-failed and try-again strings.
     */
    fun failureReceived(failure: LiveEvent<Failure>?) {
        failure?.handle {
            when (it) {
                is Failure.ErrorResponse -> {
                    notifyFailure(it.error.message)
                }
                else -> {
                    notifyFailure(R.string.sign_in_failed, R.string.try_again)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // SignActivity.
        mActivity = context as SignActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = requireView().findViewById<Button>(R.id.recovery_next_btn)
        button.onClick((this::signClicked))

        val backButton = requireView().findViewById<TextView>(R.id.recovery_back_to_log)
        backButton.onClick((this::back))

        val leftTabs = requireView().findViewById<TextView>(R.id.tabs_left_block)
        leftTabs.text = resources.getText(R.string.recovery_email)

        val rightTabs = requireView().findViewById<TextView>(R.id.tabs_right_block)
        rightTabs.text = resources.getText(R.string.recovery_phone)



        requireView().findViewById<TextView>(R.id.tabs_left_block)
            .setOnClickListener {
                if (currentState != 0) {
                    setCurrentState(0)
                }
            }

        requireView().findViewById<TextView>(R.id.tabs_right_block)
            .setOnClickListener {
                if (currentState != 1) {
                    setCurrentState(1)
                }
            }

        // Runs after both tab listeners are attached, so every new view starts on the email tab.
        setCurrentState(0)

        val viewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(ResetPasswordViewModel::class.java)

        // Observing with viewLifecycleOwner ties the callbacks to the view, so they stop when the
        // view is destroyed.
        observe(viewLifecycleOwner, viewModel.failure, this::failureReceived)
        observe(viewLifecycleOwner, viewModel.success, this::signInStateChanged)

        mViewModel = viewModel

        // On a window focus change, the recovery field is refreshed only when the reported view is
        // its own edit text.
        addOnWindowFocusChangeListener { view, _ ->
            requireView().findViewById<TextFieldWithHint>(R.id.recovery_field)?.let {
                if (view == it.editText) {
                    requireView().findViewById<TextFieldWithHint>(R.id.recovery_field)?.refresh()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)
    }

    /**
     * False when the field has no edit text or when phoneOrEmailValidator rejects its content.
     */
    fun validateInput(): Boolean {
        val emailOrPhone = requireView().findViewById<TextFieldWithHint>(R.id.recovery_field).editText

        // Returns false if the edit text is missing or fails its validator.
        return emailOrPhone != null &&
                emailOrPhone.isValid(FormValidators.Companion::phoneOrEmailValidator)
    }

    override fun onDetach() {
        super.onDetach()

        // After detach, the safe calls in back and signInStateChanged do nothing instead of
        // touching a stale activity.
        this.mActivity = null
    }
}
