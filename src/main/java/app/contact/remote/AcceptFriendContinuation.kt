/*
 * A suspending extension that passes both ids to apiService and returns its result unchanged.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.acceptFriend(userId: String, friendId: String) =
    apiService.acceptFriend(userId, friendId)
