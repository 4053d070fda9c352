/*
 * Carries an app update code with an optional message, description and URL.
 */
package app.event

import model.AppUpdateCode

data class AppUpdateEvent(
    val code: AppUpdateCode,
    val message: String?,
    val description: String?,
    val url: String?
)
