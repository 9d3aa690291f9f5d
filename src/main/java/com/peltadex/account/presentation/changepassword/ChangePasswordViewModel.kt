/*
 * Runs a password change: changePassword flags loading, passes the old and new password to the use
 * case, and its callback ends loading before either passing the failure to BaseViewModel or
 * posting a true event to success.
 */
package com.peltadex.account.presentation.changepassword

import androidx.lifecycle.MutableLiveData
import com.peltadex.account.domain.ChangePasswordUseCase
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseViewModel
import com.peltadex.tellycore.api.BasicResponse

class ChangePasswordViewModel(
        private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {
    val success = MutableLiveData<LiveEvent<Boolean>>()

    fun changePassword(data: ChangePasswordData) {
        loadingStarted()
        changePasswordUseCase(data) { response ->
            response.either(
                    fnL = { failure ->
                        loadingDone()
                        handleFailure(failure)
                    },
                    fnR = {
                        loadingDone()
                        handleSuccess(it)
                    })
        }
    }

    private fun handleSuccess(response: BasicResponse) {
        // postValue can be called from any thread, and observers receive the event on the main
        // thread; the response body is not read.
        success.postValue(LiveEvent(true))
    }

    data class ChangePasswordData(
            val oldPassword: String,
            val newPassword: String
    )
}
