/*
 * Forwards both names to apiService.contactFriendRename in the same argument order.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.updateDisplayNameFriend(displayName: String, privateLabel: String) =
    apiService.contactFriendRename(displayName, privateLabel)
