/*
 * Checks an email through the repository and routes each emitted Resource into the view model's
 * loading, OTP and error state. The LiveData result is collected as a Flow, so invokeSuspend stays
 * suspended until its coroutine is cancelled.
 */
package app.presentation.email

import androidx.lifecycle.asFlow
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataEmailOtp
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

class CheckEmailRequestCoroutine2(
    private val viewModel: EmailSettingInfoViewModel
) {

    suspend fun invokeSuspend() {
        // A null email is still checked, sent as an empty string.
        val email = viewModel.email ?: ""
        val result = viewModel.repo.checkEmail(email).asFlow()
        result.collect(CheckEmailResponseHandler(viewModel))
    }

    class CheckEmailResponseHandler(
        private val viewModel: EmailSettingInfoViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            // status ordinals: 1 and 3 carry the OTP data, 2 a server error code,
            // 4 loading, 5 a failure message
            when (value.status.ordinal) {
                1, 3 -> {
                    viewModel.hideLoading()
                    // A null body or null inner data leaves otpData unchanged.
                    val responseData = value.data as Containers<*>?
                    val successData = responseData?.data as DataEmailOtp?
                    successData?.let { viewModel.otpData.value = it }
                }

                2 -> {
                    viewModel.hideLoading()
                    // A missing body, code or message becomes an empty string, so an absent code
                    // falls to the else branch and sets nameError.
                    val responseCode = (value.data as Containers<*>?)?.code ?: ""
                    val message = (value.data as Containers<*>?)?.message ?: ""
                    // Code 2013 is routed to the email field, 2006 to the OTP field, and any other
                    // code to the name field.
                    when (responseCode) {
                        "2013" -> viewModel.emailError.value = message
                        "2006" -> viewModel.otpError.value = message
                        else -> viewModel.nameError.value = message
                    }
                }

                4 -> {
                    viewModel.showLoading()
                }

                5 -> {
                    viewModel.hideLoading()
                    // Here the text comes from the Resource itself, not from the body.
                    viewModel.nameError.value = value.message ?: ""
                }
            }
        }
    }
}
