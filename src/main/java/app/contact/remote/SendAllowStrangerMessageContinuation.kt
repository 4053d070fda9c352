/*
 * Passes the setting to apiService as a String, where the other allow settings take a Boolean.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.sendAllowStrangerMessage(state: String) =
    apiService.sendAllowStrangerMessage(state)
