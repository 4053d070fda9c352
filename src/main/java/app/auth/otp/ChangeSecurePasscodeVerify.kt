/*
 * Sends the change-passcode verification through the repository and maps each emitted resource
 * status onto the view model's loading, navigation and error handling. Success and empty both fire
 * navigationEvent, while failed and error both route the response code and message to
 * handleOtpStatus.
 */
package app.auth.otp

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers

suspend fun OtpViewModel.changeSecurePasscodeVerify(
    email: String,
    code: String,
    referenceCode: String,
    state: String
) = galteTixRepo.changeSecurePasscodeVerifyRequest(
    code, email, referenceCode, state
).asFlow()
    .collect { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading()

            Status.SUCCESS -> {
                hideLoading()
                navigationEvent.value = Unit
            }

            Status.FAILED -> {
                hideLoading()
                // Missing data or a missing code becomes an empty string, so handleOtpStatus
                // always gets non-null values; the cast throws if data is present but not a
                // Containers.
                val errorCode = (resource.data as Containers<*>?)?.code ?: ""
                val message = resource.message ?: ""
                handleOtpStatus(errorCode, message)
            }

            Status.ERROR -> {
                hideLoading()
                val errorCode = (resource.data as Containers<*>?)?.code ?: ""
                val message = resource.message ?: ""
                handleOtpStatus(errorCode, message)
            }

            Status.EMPTY -> {
                hideLoading()
                navigationEvent.value = Unit
            }

            else -> Unit
        }
    }
