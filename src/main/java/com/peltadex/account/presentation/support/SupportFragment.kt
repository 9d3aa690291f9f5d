/*
 * Runs a support-ticket form where the user enters an email, subject and description, attaches
 * images, and sends the ticket through SupportViewModel. Field validators and text watchers
 * re-check all three fields on every edit, and the send button is enabled only when all are valid.
 * Sending passes the field values to the view model, which reports back through LiveData that
 * drives the progress bar, the success or failure notification and the attachment list. Images
 * come from a picker and crop flow, with request codes 200 and 203 checked in onActivityResult and
 * a storage-permission request (201) in between. That request keeps the picked Uri in a field
 * until the permission result arrives.
 */
package com.peltadex.account.presentation.support

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders

import com.airbnb.epoxy.EpoxyRecyclerView
import com.peltadex.R
import com.peltadex.account.presentation.views.AttachmentViewModel_
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.extension.addValidator
import com.peltadex.commoncore.extension.afterTextChanged
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.isValid
import com.peltadex.commoncore.extension.observe
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.extension.withModels
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.helpers.notifyFailure
import com.peltadex.commoncore.helpers.notifySuccess
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.navigation.Navigator
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.view.TextFieldWithHint
import com.peltadex.tellycore.helpers.CropImageHelper
import com.theartofdev.edmodo.cropper.CropImage

class SupportFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_support

    /**
     * Left empty: this screen sets up no toolbar, and back navigation comes from the tv_back click
     * handler instead.
     */
    override fun setupToolbar(view: View, navigator: Navigator) { }

    /**
     * Assigned in onViewCreated, so any callback that runs before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: SupportViewModel

    /**
     * Latest list pushed by the view model; while it is null the Epoxy build adds no models.
     */
    private var mAttachments: List<Uri>? = null

    /**
     * Holds a picked image Uri while the storage permission request is pending, because the grant
     * arrives in a separate callback.
     */
    private var mCurrentlyAddingAttachment: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so mViewModelFactory is set before onViewCreated builds the view
        // model with it.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.btn_send).onClick { sendTicket() }
        view.findViewById<ImageView>(R.id.tv_back).onClick { activity?.onBackPressed() }
        // Safe call: if the layout has no tv_attach view, findViewById returns null and no picker
        // handler is set.
        view.findViewById<ImageView>(R.id.tv_attach)?.onClick {
            context?.let { CropImageHelper.startPickImageActivity(it, this) }
        }

        context?.let {
            val adapter = ArrayAdapter.createFromResource(it, R.array.ticket_type_array, R.layout.spinner_item)
            adapter.setDropDownViewResource(android.R.layout.simple_expandable_list_item_1)
        }

        // The email field passes separate resources for invalid and empty input, while the subject
        // and description below pass the same hint string for both cases.
        view.findViewById<TextFieldWithHint>(R.id.et_email).editText.addValidator(
                R.string.email_invalid_hint,
                true,
                R.string.email_empty_hint,
                FormValidators.Companion::emailValidator
        )
        view.findViewById<TextFieldWithHint>(R.id.et_subject).editText.addValidator(
                R.string.support_subject_hint,
                true,
                R.string.support_subject_hint,
                FormValidators.Companion::notBlank
        )
        view.findViewById<EditText>(R.id.et_description).addValidator(
                R.string.support_description_hint,
                true,
                R.string.support_description_hint,
                FormValidators.Companion::notBlank
        )

        // Every text change reruns validateInput over all three fields, so the send button always
        // reflects the whole form.
        view.findViewById<TextFieldWithHint>(R.id.et_email).editText.afterTextChanged { inputChanged() }
        view.findViewById<TextFieldWithHint>(R.id.et_subject).editText.afterTextChanged { inputChanged() }
        view.findViewById<EditText>(R.id.et_description).afterTextChanged { inputChanged() }

        val epoxy = view.findViewById<EpoxyRecyclerView>(R.id.erv_attachments)

        epoxy.withModels {
            // The list index is the Epoxy id, so after a removal the remaining attachments take
            // new ids; the click passes the Uri back for removal.
            mAttachments?.forEachIndexed { index, uri ->
                AttachmentViewModel_()
                        .id(index)
                        .image(uri)
                        .clickedListener { attachmentClicked(it) }
                        .addTo(this)
            }
        }

        // The view model is scoped to this fragment, and the observers are bound to
        // viewLifecycleOwner so they stop when the view is destroyed.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SupportViewModel::class.java)
        observe(viewLifecycleOwner, mViewModel.loading, ::loadingStateChanged)
        observe(viewLifecycleOwner, mViewModel.failure, ::failureReceived)
        observe(viewLifecycleOwner, mViewModel.success, ::successReceived)
        observe(viewLifecycleOwner, mViewModel.attachments, ::attachmentsChanged)
    }

    private fun attachmentsChanged(attachments: List<Uri>) {
        mAttachments = attachments
        requireView().findViewById<EpoxyRecyclerView>(R.id.erv_attachments).requestModelBuild()
    }

    private fun loadingStateChanged(loading: Boolean?) {
        // A null loading value counts as not loading.
        if(loading == true) {
            requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.pb_loading).visible()
        } else {
            // When loading ends, the button comes back only if the fields are still valid, not
            // unconditionally.
            requireView().findViewById<Button>(R.id.btn_send).isEnabled = validateInput()
            requireView().findViewById<ProgressBar>(R.id.pb_loading).gone()
        }
    }

    private fun inputChanged() {
        requireView().findViewById<Button>(R.id.btn_send).isEnabled = validateInput()
    }

    private fun sendTicket() {
        val email = requireView().findViewById<TextFieldWithHint>(R.id.et_email).editText.text.toString()
        val subject = requireView().findViewById<TextFieldWithHint>(R.id.et_subject).editText.text.toString()
        val description = requireView().findViewById<EditText>(R.id.et_description).text.toString()
        // The ticket type is fixed, so every ticket is sent as "Problem".
        val ticketType = "Problem"

        mViewModel.prepareAttachmentAndUploadTicket(email, subject, description, ticketType)
    }

    private fun successReceived(result: LiveEvent<Boolean>?) {
        // The block runs through LiveEvent.handle; it scrolls the content to the top before the
        // success notification is shown in notifications_wrapper_support.
        result?.handle {
            requireView().findViewById<NestedScrollView>(R.id.sv_content)?.smoothScrollTo(0, 0)
            notifySuccess(
                    R.string.support_success_title,
                    R.string.support_success_subtitle,
                    R.id.notifications_wrapper_support
            )
        }
    }

    private fun failureReceived(result: LiveEvent<Failure>?) {
        result?.handle {
            requireView().findViewById<NestedScrollView>(R.id.sv_content)?.smoothScrollTo(0, 0)
            notifyFailure(
                    R.string.support_alert_title,
                    R.string.try_again,
                    R.id.notifications_wrapper_support
            )
        }
    }

    /**
     * The checks short-circuit: with an invalid email, the subject and description validators are
     * not called and the result is false.
     */
    private fun validateInput() =
            requireView().findViewById<TextFieldWithHint>(R.id.et_email).editText.isValid(FormValidators.Companion::emailValidator) &&
            requireView().findViewById<TextFieldWithHint>(R.id.et_subject).editText.isValid(FormValidators.Companion::notBlank) &&
            requireView().findViewById<EditText>(R.id.et_description).isValid(FormValidators.Companion::notBlank)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        context?.let {
            // Result of the image picker
            if(requestCode == 200 && resultCode == Activity.RESULT_OK) {
                // The helper derives the image Uri from the returned Intent.
                val imageUri = CropImageHelper.getPickImageResultUri(it, data)

                CropImageHelper.resetCaptureFileName()

                // Check whether reading the picked image needs the external storage permission.
                if (CropImage.isReadExternalStoragePermissionsRequired(it, imageUri)) {
                    // The Uri is stored so onRequestPermissionsResult can add it if permission 201
                    // is granted.
                    mCurrentlyAddingAttachment = imageUri
                    // request permissions and handle the result in onRequestPermissionsResult()
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 201)
                } else {
                    mViewModel.addAttachment(imageUri)
                }
            }
        }
        // Result of the crop screen; 204 signals a crop error
        if(requestCode == 203) {
            val result = CropImageHelper.getActivityResult(data)
            if(resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                // Only a successful crop adds its output Uri to the view model's attachments.
                mViewModel.addAttachment(resultUri)
            }
            else if(resultCode == 204) {
                val error = result.error
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 201) {
            val imageUri = mCurrentlyAddingAttachment
            // Both an empty grantResults array (a cancelled request) and a null pending Uri lead
            // to the else branch.
            if (imageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mViewModel.addAttachment(imageUri)
            } else {
                // The pending Uri is not cleared here, so it stays until the next pick overwrites
                // it.
                notify("Cancelling, required permissions are not granted")
            }
        }
    }

    private fun attachmentClicked(uri: Uri?) {
        // A null Uri or a missing context leaves the dialog unshown and changes nothing.
        uri?.let { nnUri ->
            context?.let { nnContext ->
                val alert = AlertDialog.Builder(nnContext)
                        .setMessage(R.string.remove_attachment_message)
                        .setNeutralButton(R.string.cancel_button, { dialog, _ -> dialog.dismiss() })
                        .setNegativeButton(R.string.remove_button, { dialog, _ ->
                            mViewModel.removeAttachment(nnUri)
                            dialog.dismiss()
                        })
                        .create()
                alert.show()
                // The dialog buttons are only available after show(), so their text color has to
                // be set after that call.
                alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(nnContext, R.color.colorAccent))
                alert.getButton(DialogInterface.BUTTON_NEUTRAL)
                        .setTextColor(ContextCompat.getColor(nnContext, R.color.colorAccent))
            }
        }
    }
}
