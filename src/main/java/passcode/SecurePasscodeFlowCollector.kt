/*
 * Collects the change-secure-passcode flow for PassCodeSettingViewModel, choosing the branch by
 * the status enum's ordinal: loading is shown or hidden, an OTP payload is published, and failures
 * are routed through routeSecurePasscodeResult.
 */
package passcode

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

class SecurePasscodeFlowCollector(private val viewModel: PassCodeSettingViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Branches on the ordinal of the resource status
        when (value.status.ordinal) {
            4 -> viewModel.showLoading()
            1, 3 -> {
                viewModel.hideLoading()
                ((value.data as Containers<*>?)?.data as DataSmsOtp?)?.let {
                    // Published only when the container holds a DataSmsOtp; otherwise loading is
                    // hidden and nothing more happens.
                    viewModel.smsOtpResult.value = it
                }
            }
            2, 5 -> {
                viewModel.hideLoading()
                // A null container gives an empty code, which still goes through routing.
                val code = (value.data as Containers<*>?)?.code.orEmpty()
                val message = value.message.orEmpty()
                PassCodeSettingViewModel.routeSecurePasscodeResult(viewModel, code, message)
            }
        }
    }
}
