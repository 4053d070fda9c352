/*
 * Requests a secure passcode OTP for the email and passcode, then maps each resource status.
 * Success or empty publishes the returned OTP data, while failure or error hands the response code
 * and message to handleOtpStatus.
 */
package app.auth.otp

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

suspend fun OtpViewModel.setSecurePasscodeRequest(
    email: String, passcode: String) = galteTixRepo
        .setSecurePasscodeRequest(email, passcode)
        .asFlow().collect { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS, Status.EMPTY -> {
                    hideLoading()
                    val containers = resource.data as Containers<*>?
                    val nested = containers?.data as DataSmsOtp?
                    if (nested != null) {
                        // The reference code is stored in phoneNumber before otpData is set, so
                        // observers reacting to otpData already see it.
                        phoneNumber = nested.referenceCode
                        otpData.value = nested
                    }
                }
                Status.FAILED -> {
                    hideLoading()
                    val code = (resource.data as Containers<*>?)?.code ?: ""
                    handleOtpStatus(code, resource.message ?: "")
                }
                Status.ERROR -> {
                    hideLoading()
                    val code = (resource.data as Containers<*>?)?.code ?: ""
                    handleOtpStatus(code, resource.message ?: "")
                }
                else -> Unit
            }
        }
