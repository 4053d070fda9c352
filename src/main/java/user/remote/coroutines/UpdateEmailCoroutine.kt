/*
 * Wraps the email in a ProfileEmailBody and sends it to the API service's updateProfileEmail call
 * on invoke.
 */
package user.remote.coroutines

import gochat.thai.app.data.remote.request.ProfileEmailBody

class UpdateEmailCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val email: String
) {
    suspend operator fun invoke() = repository.apiService.updateProfileEmail(ProfileEmailBody(email))
}
