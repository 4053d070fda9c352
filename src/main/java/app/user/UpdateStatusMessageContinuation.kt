/*
 * Sends the status message given at construction to the remote update inside
 * remoteSource.getResult, returning its result.
 */
package app.user

import user.remote.coroutines.UpdateStatusSuspendLambda

class UpdateStatusMessageContinuation(private val repository: UserRepository, private val statusMessage :String ){
    suspend operator fun invoke() =
        repository.remoteSource.getResult { UpdateStatusSuspendLambda(repository.remoteSource,statusMessage)() }
}
