/*
 * Requests email deletion and reacts to each resource status: loading toggles the indicator,
 * success or empty fires finishEvent, and failure or error posts the server's message to
 * errorMessage.
 */
package app.auth.otp

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers

suspend fun OtpViewModel.onDeleteConfirmed() = userRepo.deleteEmailRequest()
    .asFlow()
    .collect { resource ->
        when (resource.status) {
            Status.LOADING -> showLoading()

            Status.SUCCESS -> {
                hideLoading()
                finishEvent.value = Unit
            }

            Status.FAILED -> {
                hideLoading()
                // The text comes from the response body, not resource.message, and with no body an
                // empty string is posted.
                val msg = (resource.data as Containers<*>?)?.message ?: ""
                errorMessage.value = msg
            }

            Status.ERROR -> {
                hideLoading()
                val msg = (resource.data as Containers<*>?)?.message ?: ""
                errorMessage.value = msg
            }

            Status.EMPTY -> {
                hideLoading()
                finishEvent.value = Unit
            }

            else -> Unit
        }
    }
