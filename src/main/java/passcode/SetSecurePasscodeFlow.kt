/*
 * Collects the secure-passcode set request and maps status ordinals to UI work. Ordinal 4 shows
 * loading, and 1 or 3 publishes the response's data to otpRequestState when it is non-null.
 * Ordinal 2 or 5 hands the code and message to routeSecurePasscodeResult.
 */
package passcode

import androidx.lifecycle.asFlow

suspend fun PassCodeSettingViewModel.setSecurePasscodeFlow(spc: String, email: String) {
    galteTixRepo.setSecurePasscodeRequest(spc, email).asFlow().collect { resource ->
        when (resource.status.ordinal) {
            1, 3 -> {
                hideLoading()
                val response = resource.data
                response?.data?.let { otpRequestState.value = it }
            }
            4 -> {
                showLoading()
            }
            2, 5 -> {
                hideLoading()
                val response = resource.data
                // A null response or a null code becomes an empty string here, as does a null
                // message.
                PassCodeSettingViewModel.routeSecurePasscodeResult(this, response?.code.orEmpty(), resource.message.orEmpty())
            }
        }
    }
}
