/*
 * Sends a first and last name to the remote source; the coroutine receives them in constructor
 * order and getResult wraps the outcome.
 */
package app.user

import user.remote.coroutines.GeneralAccountFullNameCoroutine

class GeneralAccountFullNameRequest(
    private val repository: UserRepository,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult(
        { GeneralAccountFullNameCoroutine(
            repository.remoteSource,
            firstName,
            lastName
        )() }
    )
}
