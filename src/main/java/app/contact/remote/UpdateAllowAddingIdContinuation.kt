package app.contact.remote

/**
 * The id string is forwarded unchanged to apiService.updateAllowAddingId.
 */
suspend fun ContactRemoteDataSource.updateAllowAddingId(id: String) =
    apiService.updateAllowAddingId(id)
