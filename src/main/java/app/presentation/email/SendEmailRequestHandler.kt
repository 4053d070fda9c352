/*
 * Confirm-dialog callback for EmailSettingActivity that mirrors EmailSettingInfoCheckHandler but
 * writes to EmailSettingViewModel. It dismisses the dialog and checks the view model's email,
 * collecting the LiveData result as a flow in viewModelScope. Loading shows progress, success or
 * empty stores the OTP payload in otpData, and errors go to emailError or nameError.
 */
package app.presentation.email

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.chat.dialog.ConfirmDialog
import app.network.interceptor.Status
import gochat.thai.app.presentation.me.email.EmailSettingActivity
import kotlinx.coroutines.launch

class SendEmailRequestHandler(
    private val activity: EmailSettingActivity
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            // A null email is checked as an empty string. Collection belongs to viewModelScope, so
            // results still arrive after the dialog is gone.
            viewModel.repo.checkEmail(viewModel.email?:"").asFlow().collect {resource->
                when (resource.status) {
                    Status.SUCCESS, Status.EMPTY -> {
                        viewModel.hideLoading()
                        resource.data?.let {
                            it.data?.let { otpData ->
                                viewModel.otpData.value = otpData
                            }
                        }
                    }

                    Status.BAD_REQUEST,Status.ERROR -> {
                        viewModel.hideLoading()
                        val data = resource.data
                        val errorCode = data?.code ?: ""
                        val message= data?.message ?: ""
                        // Code 2013 picks emailError. Every other code, including a missing
                        // container, goes to nameError with its message, or an empty string when
                        // there is none.
                        if (errorCode == "2013"){
                            viewModel.emailError.value = message
                        }else{
                            viewModel.nameError.value = message
                        }
                    }
                    Status.LOADING -> viewModel.showLoading()
                    else -> {
                    }
                }
            }
        }
    }

}
