/*
 * Hands the single password to apiService and returns its result as it is.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.setPassword(password: String) =
    apiService.setPassword(password)
