/*
 * Keeps an editable copy of the signed-in account's first name, last name, email and username, and
 * tracks whether the edits can be sent. It checks this again after every edit and every account
 * update from AuthManager. The account LiveData is observed from init until onCleared removes the
 * observer. checkData compares the four pending values with originalData and validates only the
 * ones that changed. It builds an update that holds just those fields, which updateAccount sends
 * through AuthManager, reporting through updating, success or handleFailure. Avatar uploads go
 * through AuthManager separately, with their own busy flag.
 */
package com.peltadex.account.presentation.updateaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.peltadex.account.AuthManager
import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.forms.FormValidators
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseViewModel
import java.io.File

class UpdateAccountViewModel(private val mAuthManager: AuthManager) : BaseViewModel() {

    val originalData: MutableLiveData<AccountRestEntity> = MutableLiveData()
    val canSend: MutableLiveData<Boolean> = MutableLiveData()
    val updating: MutableLiveData<Boolean> = MutableLiveData()
    val uploadingAvatar: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These pending values stay null until the matching Changed method is called, and while any of
     * them is null checkData treats the form as unsendable.
     */
    private var newFirstName: String? = null
    private var newLastName: String? = null
    private var newEmail: String? = null
    private var newUserName: String? = null
    /**
     * Holds the result of the last checkData: true only when at least one field differs from
     * originalData and every differing field passes its validator.
     */
    var mValid: Boolean = false
    val accountUpdatedObserver: Observer<AccountRestEntity> = Observer {
        if (it != null) {
            // Sets only when the account actually differs, so observers of originalData are not
            // re-notified with equal data.
            if (it != originalData.value) {
                originalData.value = it
            }
            // loadingDone runs only for a non-null account, but checkData runs either way so
            // canSend reflects the latest original values.
            loadingDone()
        }
        checkData()
    }

    val success: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()

    init {
        loadingStarted()
        // observeForever has no lifecycle owner, so the removeObserver call in onCleared is what
        // detaches this ViewModel from the account LiveData.
        mAuthManager.account.observeForever(accountUpdatedObserver)
    }

    private fun checkData(): UpdateAccountData? {
        var changed: Boolean = false
        var valid: Boolean = true

        var firstName: String? = newFirstName
        var lastName: String? = newLastName
        var email: String? = newEmail
        var userName: String? = newUserName

        // Only fields that differ from the original account are sent; unchanged ones become null
        if (firstName != null && lastName != null && email != null && userName != null) {
            if (firstName != originalData.value?.firstName) {
                changed = true
                if (!(FormValidators.Companion).firstNameValidator(firstName)) {
                    valid = false
                }
            } else {
                firstName = null
            }

            if (lastName != originalData.value?.lastName) {
                changed = true
                if (!(FormValidators.Companion).lastNameValidator(lastName)) {
                    valid = false
                }
            } else {
                lastName = null
            }

            if (email != originalData.value?.email) {
                changed = true
                if (!(FormValidators.Companion).emailValidator(email)) {
                    valid = false
                }
            } else {
                email = null
            }

            // The username is compared with the account's vanityUrl field, not with a field named
            // userName.
            if (userName != originalData.value?.vanityUrl) {
                changed = true
                if (!(FormValidators.Companion).usernameValidator(userName)) {
                    valid = false
                }
            } else {
                userName = null
            }
        } else {
            firstName = null
            lastName = null
            email = null
            userName = null
            valid = false
        }

        // Example: if only lastName is edited to a valid value, changed is true and valid stays
        // true, so the result carries lastName and three nulls. If every value equals the
        // original, changed stays false and nothing can be sent.
        mValid = changed && valid
        canSend.postValue(mValid)

        return if (mValid) {
            UpdateAccountData(
                firstName = firstName,
                lastName = lastName,
                email = email,
                userName = userName
            )
        } else {
            null
        }
    }

    fun emailChanged(newEmail: String?) {
        this.newEmail = newEmail
        checkData()
    }

    fun firstNameChanged(newFirstName: String?) {
        this.newFirstName = newFirstName
        checkData()
    }

    fun lastNameChanged(newLastName: String?) {
        this.newLastName = newLastName
        checkData()
    }

    override fun onCleared() {
        mAuthManager.account.removeObserver(accountUpdatedObserver)
    }

    fun updateAccount() {
        updating.postValue(true)
        // Validation is run again here so the request matches the current input. A null result is
        // reported as an "Invalid input" failure without calling AuthManager.
        val updateData: UpdateAccountData? = checkData()
        if (updateData != null) {
            mAuthManager.updateAccount(updateData) {
                it.either(
                    { failure ->
                        updating.postValue(false)
                        handleFailure(failure)
                    },
                    { success ->
                        updating.postValue(false)
                        handleSuccess(success)
                    }
                )
            }
        } else {
            updating.postValue(false)
            handleFailure(Failure.MessageFailure("Invalid input"))
        }
    }

    internal fun handleSuccess(entity: AccountRestEntity?) {
        // The entity is ignored, and observers only receive a one-shot LiveEvent. uploadAvatar
        // also routes through here, so a finished avatar upload fires the same success event.
        success.postValue(LiveEvent(true))
    }

    fun userNameChanged(newUserName: String?) {
        this.newUserName = newUserName
        checkData()
    }

    /**
     * A null field means that value is unchanged and is not part of the update.
     */
    data class UpdateAccountData(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val userName: String?
    )

    fun uploadAvatar(file: File) {
        uploadingAvatar.postValue(true)
        mAuthManager.uploadAvatar(file) {
            // The left branch receives the failure and the right branch the uploaded result. Each
            // branch clears uploadingAvatar after reporting.
            it.either(
                {
                    handleFailure(it)
                    uploadingAvatar.postValue(false)
                },
                {
                    handleSuccess(it)
                    uploadingAvatar.postValue(false)
                }
            )
        }
    }

}
