/*
 * Asks the repository's remote source to unblock userId and returns the result of that call.
 */
package official

class OfficialUnblockCoroutine(
        private val repository: OfficialRepository,
        private val userId: String
) {

    suspend operator fun invoke() = repository.remoteSource.officialsUnblock(userId)
}
