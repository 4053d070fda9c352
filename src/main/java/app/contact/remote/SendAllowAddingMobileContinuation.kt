/*
 * Passes the boolean flag to apiService and returns its result unchanged.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.sendAllowAddingMobile(state: Boolean) =
    apiService.sendAllowAddingMobile(state)
