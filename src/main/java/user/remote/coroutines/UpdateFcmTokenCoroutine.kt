/*
 * Wraps the supplied FCM token in an FcmTokenBody and passes it to the API service's
 * updateFcmToken when invoked.
 */
package user.remote.coroutines

import gochat.thai.app.data.remote.request.FcmTokenBody

class UpdateFcmTokenCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val fcmToken: String
) {
    suspend operator fun invoke() = repository.apiService.updateFcmToken(FcmTokenBody(fcmToken))
}
