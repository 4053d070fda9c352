/*
 * Verifies the code against its reference and maps each resource status: success and empty fire
 * navigationEvent, and failure and error pass the code and message to handleOtpStatus.
 */
package app.auth.otp

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers

suspend fun OtpViewModel.setSecurePasscodeVerify(
    email: String,
    code: String,
    referenceCode: String
) = galteTixRepo.setSecurePasscodeVerifyRequest(
    email = email,
    code = code,
    referenceCode = referenceCode
).asFlow().collect { resource ->
    when (resource.status) {
        Status.LOADING ->showLoading()

        Status.SUCCESS,
        Status.EMPTY -> {
            hideLoading()
            navigationEvent.value = Unit

        }
        Status.FAILED,
        Status.ERROR -> {
            hideLoading()
            // Null data or a null code both fall back to an empty code string.
            val model = resource.data as Containers<*>?
            handleOtpStatus(
                model?.code ?: "",
                resource.message ?:""
            )
        }
        else -> Unit
    }
}
