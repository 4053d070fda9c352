/*
 * Asks the repository's remote source to hide userId and returns the result of that call.
 */
package official

class OfficialHideCoroutine(
    private val repository: OfficialRepository,
    private val userId: String
) {

    suspend operator fun invoke() = repository.remoteSource.officialHide(userId)
}
