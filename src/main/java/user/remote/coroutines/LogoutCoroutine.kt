/*
 * Calls logout with the FCM token, which is read from UserInstance at invoke time.
 */
package user.remote.coroutines

import gochat.thai.app.data.pref.UserInstance

class LogoutCoroutine constructor(private val repository: UserRemoteDataSource) {
    suspend operator fun invoke() = repository.apiService.logout(UserInstance.getInstance().getFcmToken())
}
