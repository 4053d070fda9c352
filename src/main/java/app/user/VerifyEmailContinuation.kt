/*
 * Passes the three strings, in constructor order, to the remote verify call inside
 * remoteSource.getResult and returns its result.
 */
package app.user

import user.remote.coroutines.VerifyEmailCoroutine

class VerifyEmailContinuation(private val repository: UserRepository, private val firstValue : String, private val secondValue : String, private val thirdValue : String) {
    suspend operator fun invoke() =
        repository.remoteSource.getResult { VerifyEmailCoroutine(repository.remoteSource,firstValue, secondValue, thirdValue)() }
}
