package app.user

import user.remote.coroutines.CheckGochatIdCoroutine

/**
 * Suspend block that checks an account ID through the repository's remote source.
 */
class CheckGochatIdBlock(
    private val repository: UserRepository,
    private val gochatId: String,
) {
    /**
     * Runs the check and returns the remote source's result.
     */
    suspend operator fun invoke() =
        repository.remoteSource.getResult { CheckGochatIdCoroutine(repository.remoteSource, gochatId)() }
}
