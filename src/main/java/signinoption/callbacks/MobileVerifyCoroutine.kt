/*
 * Submits a verification code for the current user's pending sign-in and maps the repository's
 * status stream onto the view model. run calls verify with the reference code, the entered code
 * and the device details, and MobileVerifyResultCollector handles each emission. The view model's
 * QR path reuses the same collector for qrCodeVerify results.
 */
package signinoption.callbacks

import androidx.lifecycle.asFlow
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus as Status

class MobileVerifyCoroutine(
    private val viewModel: SignInOptionViewModel,
    private val code: String
) {
    suspend fun run(): Unit = viewModel.repository.verify(
        viewModel.currentUser?.getReferenceCode() ?: "",
        code,
        viewModel.currentUser?.getDeviceId() ?: "",
        viewModel.currentUser?.getPlatform() ?: ""
    ).asFlow().collect(MobileVerifyResultCollector(viewModel))

    class MobileVerifyResultCollector(
        private val viewModel: SignInOptionViewModel
    ) : FlowCollector<Resource<BaseResponse>> {

        override suspend fun emit(value: Resource<BaseResponse>) {
            when (value.status) {

                Status.SUCCESS, Status.EMPTY -> {
                    SignInOptionViewModel.hideLoading(viewModel)
                    UserInstance.getInstance().clearSignInOption()
                    viewModel.signInDone.value = Unit
                }

                Status.ERROR, Status.FAILED -> {
                    SignInOptionViewModel.hideLoading(viewModel)
                    // On an error status, the body's code picks the outcome. A body whose code
                    // equals successCode ("1007") puts the message into verifiedToken.
                    // pendingCode, every other code and a missing body all put the message into
                    // errorMessage.
                    val responseCode = (value.data as BaseResponse?)?.code
                    when (responseCode) {
                        viewModel.successCode -> viewModel.verifiedToken.value = value.message ?: ""
                        viewModel.pendingCode -> viewModel.errorMessage.value = value.message ?: ""
                        else -> viewModel.errorMessage.value = value.message ?: ""
                    }
                }

                Status.LOADING -> viewModel.loading.value = true
                else -> {}
            }
        }
    }
}
