/*
 * Runs the remote avatar deletion inside remoteSource.getResult and returns that call's result
 * directly.
 */
package app.user

import user.remote.coroutines.DeleteAvatarCoroutine

class DeleteAvatarContinuation(
    private val repository: UserRepository
    ){
    suspend operator fun invoke() =
        repository.remoteSource.getResult { DeleteAvatarCoroutine(repository.remoteSource)() }
}
