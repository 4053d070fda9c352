/*
 * Sends the id given at construction to the remote update call inside remoteSource.getResult,
 * returning its result.
 */
package app.user

import user.remote.coroutines.UpdateGochatIdCoroutine

class UpdateGochatIdContinuation(private val repository: UserRepository,private val gochatId : String) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult { UpdateGochatIdCoroutine(repository.remoteSource,gochatId)() }
}
