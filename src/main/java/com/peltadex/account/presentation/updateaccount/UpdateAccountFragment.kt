/*
 * A fragment shows an account-editing form: it sends each field edit to UpdateAccountViewModel and
 * redraws itself from that view model's LiveData. The flow is set up in onViewCreated, which adds
 * validators, text listeners and a Save handler, then gets the view model and observes its
 * loading, updating, data, canSend, success and failure streams. An avatar change passes through
 * the image picker, an optional storage-permission request and the crop screen, and the result of
 * each step arrives in onActivityResult or onRequestPermissionsResult. mCropImageUri carries the
 * picked image across the permission round-trip, and mViewModel must be assigned before any
 * handler that calls it runs.
 */
package com.peltadex.account.presentation.updateaccount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.net.toFile
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import com.peltadex.R
import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addOnWindowFocusChangeListener
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.afterTextChanged
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.hideKeyboard
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

class UpdateAccountFragment : BaseFragment() {

    /**
     * Set only when the picked image needs the storage permission, and read back in
     * onRequestPermissionsResult, which receives no URI of its own.
     */
    private var mCropImageUri: Uri? = null
    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: UpdateAccountViewModel

    /**
     * Only an explicit false shows the form. Null counts as true, so the spinner shows and the
     * form stays hidden.
     */
    private fun loadingStateChanged(loading: Boolean?) {
        if (loading == false) {
            requireView().findViewById<NestedScrollView>(R.id.nsv_form).visible()
            requireView().findViewById<ProgressBar>(R.id.pb_loading).gone()
        } else {
            requireView().findViewById<NestedScrollView>(R.id.nsv_form).gone()
            requireView().findViewById<ProgressBar>(R.id.pb_loading).visible()
        }
    }

    private fun onCanSendChanged(canSend: Boolean?) {
        // Null counts as false, so Save is enabled only after canSend emits true.
        requireView().findViewById<Button>(R.id.btn_save).isEnabled = canSend == true
    }

    /**
     * A null account leaves the fields as they are. The name fields and the username are shown
     * without anything from the first "@" onward.
     */
    private fun onDataChanged(account: AccountRestEntity?) {
        if (account != null) {
            requireView().findViewById<TextFieldWithHint>(R.id.et_email).editText.setText(
                account.email
            )
            requireView().findViewById<TextFieldWithHint>(R.id.et_firstname).editText.setText(
                account.firstName.removeEmailPart()
            )
            requireView().findViewById<TextFieldWithHint>(R.id.et_lastname).editText.setText(
                account.lastName.removeEmailPart()
            )
            requireView().findViewById<TextFieldWithHint>(R.id.et_username).editText.setText(
                account.vanityUrl.removeEmailPart()
            )
        }
    }

    /**
     * A server ErrorResponse shows its own message. Every other Failure type gets the generic
     * failed/try-again pair.
     */
    private fun onFailure(event: LiveEvent<out Failure>?) {
        event?.handle { failure ->
            when (failure) {
                is Failure.ErrorResponse -> {
                    notifyFailure(failure.error.message)
                }
                else -> {
                    notifyFailure(R.string.update_account_failed, R.string.try_again)
                }
            }
        }
    }

    private fun onSuccess(event: LiveEvent<Boolean>?) {
        event?.handle {
            // A false value is still passed through handle but shows nothing.
            if (it) {
                notifySuccess(R.string.update_account_success)
            }
        }
    }

    private fun onUpdatingChanged(updating: Boolean?) {
        if (updating == true) {
            requireView().findViewById<ProgressBar>(R.id.pb_updating).visible()
        } else {
            requireView().findViewById<ProgressBar>(R.id.pb_updating).gone()
        }
    }

    private fun String?.removeEmailPart(): String? {
        return if (this != null && this.contains("@")) {
            return this.split("@").first()
        } else {
            this
        }
    }

    // Crop ImageView

    private fun startCropImageActivity(imageUri: Uri?) {
        val ctx = context ?: return
        // The crop screen uses a 1:1 oval shape and writes a JPEG at quality 80. Its result comes
        // back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setActivityTitle(getString(R.string.save))
            .setRequestedSize(300, 300)
            .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.SAMPLING)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
            .setOutputCompressQuality(80)
            .setActivityMenuIconColor(resources.getColor(R.color.colorAccent))
            .start(ctx, this)
    }

    fun avatarUploadingChanged(uploading: Boolean?) {
    }

    /**
     * Does nothing when the fragment has no context. The chosen image comes back to
     * onActivityResult under PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    fun editPhotoClicked() {
        context?.let {
            CropImage.startPickImageActivity(it, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ctx = context
        // This branch handles only a successful pick. A cancelled pick falls through to the crop
        // check below and matches nothing there.
        if (ctx != null && requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(ctx, data)

            // The URI is saved before the request because the permission result comes through a
            // separate callback.
            if (CropImage.isReadExternalStoragePermissionsRequired(ctx, imageUri)) {

                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
            } else {
                startCropImageActivity(imageUri)
            }
        }

        // A crop result code other than OK or the error code, such as a user cancel, is ignored
        // without a message.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                // androidx toFile() throws IllegalArgumentException unless the URI has the file
                // scheme. Upload progress is reported through the view model's uploadingAvatar
                // stream.
                mViewModel.uploadAvatar(resultUri.toFile())
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                notifyFailure(R.string.update_account_failed, R.string.try_again)
            }
        }
    }

    // Class methods

    override fun layoutId(): Int {
        return R.layout.fragment_update_account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because onViewCreated later reads mViewModelFactory.
        appComponent.inject(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults array, which comes back when the request is interrupted, is
            // treated the same as a denial.
            if (mCropImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri)
            } else {
                notify("Cancelling, required permissions are not granted")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save starts disabled, so the form can't be sent before canSend emits a value.
        onCanSendChanged(false)

        requireView().findViewById<ImageView>(R.id.tv_back).onClick {
            hideKeyboard()
            activity?.onBackPressed()
        }

        // Each field gets hint strings and a FormValidators function. Last name passes false as
        // the second argument, while the other three fields pass true.
        requireView().findViewById<TextFieldWithHint>(R.id.et_firstname).editText.addValidator(
            R.string.first_name_invalid_hint,
            true,
            R.string.first_name_empty_hint,
            FormValidators.Companion::firstNameValidator
        )
        // Every edit goes to the view model, which decides what canSend emits.
        requireView().findViewById<TextFieldWithHint>(R.id.et_firstname).editText.afterTextChanged {
            mViewModel.firstNameChanged(it)
        }
        // Moving past each field hides the keyboard.
        requireView().findViewById<TextFieldWithHint>(R.id.et_firstname).onNextFocus {
            hideKeyboard()
        }

        requireView().findViewById<TextFieldWithHint>(R.id.et_lastname).editText.addValidator(
            R.string.last_name_invalid_hint,
            false,
            R.string.last_name_empty_hint,
            FormValidators.Companion::lastNameValidator
        )
        requireView().findViewById<TextFieldWithHint>(R.id.et_lastname).editText.afterTextChanged {
            mViewModel.lastNameChanged(it)
        }
        requireView().findViewById<TextFieldWithHint>(R.id.et_lastname).onNextFocus {
            hideKeyboard()
        }

        requireView().findViewById<TextFieldWithHint>(R.id.et_username).editText.addValidator(
            R.string.username_invalid_hint,
            true,
            R.string.username_empty_hint,
            FormValidators.Companion::usernameValidator
        )
        requireView().findViewById<TextFieldWithHint>(R.id.et_username).editText.afterTextChanged {
            mViewModel.userNameChanged(it)
        }
        requireView().findViewById<TextFieldWithHint>(R.id.et_username).onNextFocus {
            hideKeyboard()
        }

        requireView().findViewById<TextFieldWithHint>(R.id.et_email).editText.addValidator(
            R.string.email_invalid_hint,
            true,
            R.string.email_empty_hint,
            FormValidators.Companion::emailValidator
        )
        requireView().findViewById<TextFieldWithHint>(R.id.et_email).editText.afterTextChanged {
            mViewModel.emailChanged(it)
        }
        requireView().findViewById<TextFieldWithHint>(R.id.et_email).onNextFocus {
            hideKeyboard()
        }

        requireView().findViewById<Button>(R.id.btn_save).onClick {
            updateClicked()
        }

        // The view model is fetched only after the listeners are attached. Each observer is tied
        // to viewLifecycleOwner, so it is dropped when the view is destroyed and added again the
        // next time onViewCreated runs.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(UpdateAccountViewModel::class.java)
            .apply {
                observe(viewLifecycleOwner, originalData, ::onDataChanged)
                observe(viewLifecycleOwner, updating, ::onUpdatingChanged)
                observe(viewLifecycleOwner, loading, ::loadingStateChanged)
                observe(viewLifecycleOwner, failure, ::onFailure)
                observe(viewLifecycleOwner, success, ::onSuccess)
                observe(viewLifecycleOwner, canSend, ::onCanSendChanged)
                observe(viewLifecycleOwner, uploadingAvatar, ::avatarUploadingChanged)
            }

        // Each TextFieldWithHint is matched through its inner editText, because that is the view
        // that actually takes focus. Only the field that gained focus is refreshed.
        addOnWindowFocusChangeListener { focusedView, _ ->
            if (focusedView == requireView().findViewById<TextFieldWithHint>(R.id.et_firstname)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.et_firstname)?.refresh()
            }
            if (focusedView == requireView().findViewById<TextFieldWithHint>(R.id.et_lastname)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.et_lastname)?.refresh()
            }
            if (focusedView == requireView().findViewById<TextFieldWithHint>(R.id.et_username)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.et_username)?.refresh()
            }
            if (focusedView == requireView().findViewById<TextFieldWithHint>(R.id.et_email)?.editText) {
                requireView().findViewById<TextFieldWithHint>(R.id.et_email)?.refresh()
            }
        }
    }

    fun updateClicked() {
        // The outcome comes back through the updating, success and failure observers, not as a
        // return value.
        mViewModel.updateAccount()
    }

}
