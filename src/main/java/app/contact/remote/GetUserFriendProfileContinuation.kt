/*
 * Sends the profile lookup for one user id directly to apiService.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.getUserFriendProfile(userId: String) =
    apiService.getUserFriendProfile(userId)
