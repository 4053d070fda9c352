/*
 * Calls the API service's generateNewQRCode with no input and returns its result.
 */
package user.remote.coroutines

class GenerateNewQRCodeCoroutine constructor(private val repository: UserRemoteDataSource) {
    suspend operator fun invoke() = repository.apiService.generateNewQRCode()
}
