/*
 * Validates a passcode with the server by collecting the repository's check request as a flow and
 * turning each status into view model signals. Failures hide loading and show the response
 * message, and any status not listed only hides loading. Setting the LiveData values directly
 * relies on checkSecurePasscode launching this on the view model's main dispatcher.
 */
package app.passcode

import androidx.lifecycle.asFlow
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers

class CheckSecurePasscodeCoroutine(private val viewModel: PasscodeProtectViewModel, private val passcode: String) {
    suspend operator fun invoke() = viewModel.galteTixRepo
            .checkValidateSecurePasscode(passcode)
            .asFlow()
            .collect {
                // by status ordinal: 1 and 3 check the response code, 4 shows loading,
                // 2 and 5 show the response message
                when (it.status.ordinal) {
                    1, 3 -> {
                        viewModel.hideLoading()
                        val bs = it.data
                                as Containers<BaseResponse>?
                        when (bs?.code) {
                            // With no body only loading is hidden, so neither validPasscode nor
                            // invalidPasscode fires; for example a body with code "0000" fires
                            // validPasscode, while "0001" fires invalidPasscode.
                            null -> Unit
                            "0000" -> viewModel.validPasscode.value = Unit
                            else -> viewModel.invalidPasscode.value = Unit
                        }
                    }
                    4 -> viewModel.showLoading()

                    2, 5 -> {
                        viewModel.hideLoading()
                        val bs = it.data
                                as Containers<BaseResponse>?
                        bs?.code
                        // A missing message is shown as an empty string.
                        viewModel.setMessage(it.message ?: "")
                    }
                    else -> viewModel.hideLoading()
                }
            }
}
