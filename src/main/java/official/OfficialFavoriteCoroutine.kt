/*
 * Asks the repository's remote source to favorite userId and returns the result of that call.
 */
package official

class OfficialFavoriteCoroutine(
    private val repository: OfficialRepository,
    private val userId: String
) {

    suspend operator fun invoke() = repository.remoteSource.officialFavorite(userId)
}
