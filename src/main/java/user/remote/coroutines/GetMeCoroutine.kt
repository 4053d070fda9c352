/*
 * Invokes the API service's getMe call with no arguments and returns its result.
 */
package user.remote.coroutines

class GetMeCoroutine constructor(private val repository: UserRemoteDataSource) {
    suspend operator fun invoke() = repository.apiService.getMe()
}
