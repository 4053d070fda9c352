/*
 * Cancels a verification remotely; invoke passes the strings to the coroutine as third, first,
 * second, so constructor order differs from call order.
 */
package app.user

import user.remote.coroutines.AuthCancelVerifyCoroutine

class AuthCancelVerifyRequest(
    private val repository: UserRepository,
    private val first: String,
    private val second: String,
    private val third: String
) {
    suspend operator fun invoke() =
            repository.remoteSource.getResult { AuthCancelVerifyCoroutine(
                    repository.remoteSource, third,
                    first, second
            )() }
}
