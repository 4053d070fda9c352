/*
 * Carries the failure details CreateGroupEmitter publishes for the error dialog.
 */
package app.clicks

import app.network.interceptor.Resource

data class ErrorDialogRequested(
    val status: Resource.ResourceStatus,
    val statusCode: Int?,
    val message: String?,
    val code: String?
)
