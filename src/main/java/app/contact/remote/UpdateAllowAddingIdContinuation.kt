/*
 * Passes the id string through to apiService unchanged and returns its result.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.updateAllowAddingId(id: String) =
    apiService.updateAllowAddingId(id)
