/*
 * Passes the id to apiService and returns its result without changing it.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.sendGoChatIdSearch(goChatId: String) =
    apiService.sendGoChatIdSearch(goChatId)
