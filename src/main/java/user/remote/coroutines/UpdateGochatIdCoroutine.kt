/*
 * Sends the stored gochatId string to the API service's updateGochatId call on invoke.
 */
package user.remote.coroutines

class UpdateGochatIdCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val gochatId: String
) {
    suspend operator fun invoke() = repository.apiService.updateGochatId(gochatId)
}
