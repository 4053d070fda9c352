/*
 * Suspends while apiService handles both passwords, passed in the order given here.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.changePassword(currentPassword: String, newPassword: String) =
    apiService.changePassword(currentPassword, newPassword)
