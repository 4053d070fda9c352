/*
 * Runs the remote email deletion inside remoteSource.getResult and returns that call's result
 * directly.
 */
package app.user

import user.remote.coroutines.DeleteEmailCoroutine

class DeleteEmailContinuation(private val repository: UserRepository){
    suspend operator fun invoke() =
        repository.remoteSource.getResult { DeleteEmailCoroutine(repository.remoteSource)() }
}
