/*
 * Forwards one user id to apiService, and the return type is inferred from that call.
 */
package app.contact.remote

internal suspend fun ContactRemoteDataSource.getRecommendFriend(userId: String) =
    apiService.getRecommendFriend(userId)
