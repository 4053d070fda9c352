/*
 * Runs the GetMe coroutine against the remote source, wrapped by getResult.
 */
package app.user

import user.remote.coroutines.GetMeCoroutine

class GetMeRequest(
        private val repository: UserRepository
) {
    suspend operator fun invoke() = repository.remoteSource.getResult { GetMeCoroutine(repository.remoteSource)() }
}
