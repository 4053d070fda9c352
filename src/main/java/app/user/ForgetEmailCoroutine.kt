/*
 * Calls the forgetEmail API with the given email, wrapped by the remote source's getResult, from a
 * coroutine.
 */
package app.user

class ForgetEmailCoroutine(
    private val repository: UserRepository,
    private val email: String
) {
    suspend operator fun invoke() = repository.remoteSource.getResult {
        repository.remoteSource.apiService.forgetEmail(email)
    }
}
