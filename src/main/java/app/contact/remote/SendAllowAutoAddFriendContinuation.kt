/*
 * Passes the flag to apiService.sendAllowAutoAddFriend, whose name has no trailing "s" unlike this
 * function's.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.sendAllowAutoAddFriends(state: Boolean) =
    apiService.sendAllowAutoAddFriend(state)
