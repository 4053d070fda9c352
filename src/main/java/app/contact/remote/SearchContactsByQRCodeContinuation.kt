/*
 * Hands the image string to apiService untouched, with no decoding in this function.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.searchContactsByQRCode(image: String) =
    apiService.searchContactsByQRCode(image)
