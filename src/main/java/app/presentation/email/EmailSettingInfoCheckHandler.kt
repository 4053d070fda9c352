/*
 * Confirm-dialog callback for EmailSettingInfoActivity. It dismisses the dialog, then checks the
 * view model's email through the repository, collecting the LiveData result as a flow in
 * viewModelScope. Each status updates the view model: loading shows progress, success or empty
 * publishes OTP data, and errors go to emailError or nameError by server code.
 */
package app.presentation.email

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.chat.dialog.ConfirmDialog
import app.network.interceptor.Status
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity
import kotlinx.coroutines.launch

class EmailSettingInfoCheckHandler(
    private val activity: EmailSettingInfoActivity
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {

            // A null email is checked as an empty string. Collection belongs to viewModelScope
            // rather than the dialog, so results still arrive after dismissal.
            viewModel.repo.checkEmail(viewModel.email?:"").asFlow().collect {resource->
                when (resource.status) {
                    Status.SUCCESS, Status.EMPTY -> {
                        viewModel.hideLoading()
                        resource.data?.let {
                            // otpData is set only when both the container and its payload exist;
                            // otherwise only loading is hidden. Setting value directly works
                            // because viewModelScope runs on the main dispatcher.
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
                        // Code 2013 routes the message to emailError. Any other code, or a missing
                        // container, goes to nameError.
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
