/*
 * Forwards first and last name as separate arguments to the API service's generalAccountFullName
 * call when invoked.
 */
package user.remote.coroutines

class GeneralAccountFullNameCoroutine constructor(
    private val repository: UserRemoteDataSource,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke() = repository.apiService.generalAccountFullName(firstName, lastName)
}
