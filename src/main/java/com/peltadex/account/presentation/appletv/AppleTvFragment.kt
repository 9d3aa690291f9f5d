/*
 * Lets the user enter an activation code, typed or scanned from a QR code, and submits it through
 * AppleTvViewModel. The submit button is enabled only while the code field passes the notBlank
 * check, and it is also disabled while the view model reports loading. Scanning starts
 * QrCodeScanningActivity, whose result fills the field. The view model's loading, failure and
 * success streams drive the spinner, the notifications, scrolling back to the top and clearing the
 * field after a success.
 */
package com.peltadex.account.presentation.appletv

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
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
import com.peltadex.commoncore.mlkit.barcode.QrCodeScanningActivity
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.ToolbarBuilder
import kotlinx.android.synthetic.main.fragment_apple_tv.*

class AppleTvFragment : BaseFragment() {

    // Assigned in onViewCreated; the submit click reaches it through activate.
    lateinit var mViewModel: AppleTvViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btn_submit.onClick { activate() }

        // The result comes back in onActivityResult, matched by BARCODE_SCAN_REQUEST_CODE.
        ib_qr_image.onClick { startActivityForResult(Intent(context, QrCodeScanningActivity::class.java), BARCODE_SCAN_REQUEST_CODE) }

        et_code.addValidator(R.string.old_password_invalid_hint, true, R.string.old_password_empty_hint, FormValidators.Companion::notBlank)
        // Re-runs validation on each edit, so the submit button follows whether the field is
        // blank.
        et_code.afterTextChanged { inputChanged() }

        // Hide the QR scanner entry on devices without a camera
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == false) {
            ib_qr_image.visibility = View.INVISIBLE
            tv_qr_title.visibility = View.INVISIBLE
        }

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's
        // view is destroyed.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[AppleTvViewModel::class.java].apply {
            viewLifecycleOwner.observe(loading, ::loadingStateChanged)
            viewLifecycleOwner.observe(failure, ::failureReceived)
            viewLifecycleOwner.observe(success, ::successReceived)
        }
    }

    override fun setupToolbar(view: View, navigator: Navigator) {
            ToolbarBuilder.setupForSubScreenWithTitle(view, mNavigator, R.string.apple_tv)
    }

    override fun layoutId() = R.layout.fragment_apple_tv

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan that returned data fills the field; a cancelled scan leaves the
        // typed text alone.
        if (requestCode == BARCODE_SCAN_REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null) {
            et_code.setText(data.getStringExtra("barcode"))
        }
    }

    private fun scrollToTop() {
        content?.smoothScrollTo(0, 0)
    }

    // Blank input never reaches the view model.
    private fun activate() {
        if (validateInput()) {
            val activationCode = et_code.text.toString()
            mViewModel.activateAppleTv(activationCode)
        }
    }

    private fun validateInput(): Boolean {
        return et_code.isValid(FormValidators.Companion::notBlank, false)
    }

    private fun inputChanged() {
        btn_submit.isEnabled = validateInput()
    }

    // A null value is treated the same as not loading.
    private fun loadingStateChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            btn_submit.isEnabled = false
            pb_loading.visible()
        } else {
            // After loading ends, the button comes back only if the current code is still valid,
            // not unconditionally.
            btn_submit.isEnabled = validateInput()
            pb_loading.gone()
        }
    }

    private fun clearInputs() {
        et_code?.text?.clear()
    }

    private fun failureReceived(event: LiveEvent<Failure>?) {
        event?.handle {
            notifyFailure(R.string.apple_tv_error, R.string.try_again)
            scrollToTop()
        }
    }

    private fun successReceived(event: LiveEvent<Boolean>?) {
        event?.handle {
            notifySuccess(R.string.apple_tv_success, R.string.support_success_subtitle)
            scrollToTop()
            clearInputs()
        }
    }

    companion object {
        /**
         * Used both to start the scanner and to recognise its result in onActivityResult.
         */
        private const val BARCODE_SCAN_REQUEST_CODE = 35416
    }
}
