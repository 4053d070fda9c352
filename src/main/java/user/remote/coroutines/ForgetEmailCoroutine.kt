/*
 * Passes the stored email to the API service's forgetEmail call when invoked.
 */
package user.remote.coroutines

class ForgetEmailCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val email: String
) {
    suspend operator fun invoke() = repository.apiService.forgetEmail(email)
}
