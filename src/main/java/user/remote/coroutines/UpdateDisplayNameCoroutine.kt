/*
 * Forwards the stored display name to the API service's updateDisplayName call when invoked.
 */
package user.remote.coroutines

class UpdateDisplayNameCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val displayName: String
) {
    suspend operator fun invoke() = repository.apiService.updateDisplayName(displayName)
}
