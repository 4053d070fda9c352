/*
 * Asks the repository's remote source to delete userId and returns the result of that call.
 */
package official

class OfficialDeleteCoroutine(
    private val repository: OfficialRepository,
    private val userId: String
) {

    suspend operator fun invoke() = repository.remoteSource.officialDelete(userId)
}
