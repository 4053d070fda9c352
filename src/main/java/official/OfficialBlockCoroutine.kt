/*
 * Asks the repository's remote source to block userId and returns the result of that call.
 */
package official

class OfficialBlockCoroutine(
    private val repository: OfficialRepository,
    private val userId: String
) {

    suspend operator fun invoke() = repository.remoteSource.officialsBlock(userId)
}
