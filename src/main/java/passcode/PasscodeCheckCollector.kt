/*
 * Turns each passcode-check resource into view-model events, choosing the branch by the status
 * enum's ordinal.
 */
package passcode

import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource

class PasscodeCheckCollector(private val viewModel: PassCodeSettingViewModel, private val type: Int) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Branches on the ordinal of the resource status
        when (value.status.ordinal) {
            // This ordinal only shows loading; no event fires.
            4 -> viewModel.showLoading()
            1, 3 -> {
                // Loading is hidden even when the container or its code is null, in which case
                // nothing else happens.
                viewModel.hideLoading()
                (value.data as Containers<*>?)?.code?.let {
                    // Only request types 9 and 11 raise an event; any other type stops after
                    // hiding loading.
                    when (type) {
                        // Example: code "11003" raises accountLockedEvent, "11004" raises
                        // accountBlockedEvent, and any code other than these and "0000" raises
                        // genericErrorEvent.
                        9 -> {
                            // 0000 accepts the secure passcode (its settings open).
                            if (it == "0000") viewModel.securePasscodeRight.value = Unit else
                            if (it == "11003")
                                viewModel.accountLockedEvent.value = Unit
                            else if (it == "11004")
                                viewModel.accountBlockedEvent.value = Unit
                            else viewModel.genericErrorEvent.value = Unit
                        }
                        11 -> {
                            // Type 11 raises retryEvent for any non-null code.
                            viewModel.retryEvent.value = Unit
                        }
                    }
                }
            }
            2, 5 -> {
                viewModel.hideLoading()
                // A missing container or code gives an empty code, which still goes through
                // routing.
                val code = (value.data as Containers<*>?)?.code.orEmpty()
                val message = value.message.orEmpty()
                // Codes that map to OtpStatusCode.ALERT open an alert with isPasswordCurrent
                // false, and any other code sets the plain message.
                PassCodeSettingViewModel.routeSecurePasscodeResult(viewModel, code, message)
            }
        }
    }
}
