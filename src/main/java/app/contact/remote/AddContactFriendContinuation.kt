/*
 * Passes the chat id and description straight to apiService and returns whatever it yields.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.addContactFriend(chatId: String, desc: String) =
    apiService.addContactFriend(chatId, desc)
