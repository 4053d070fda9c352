package app.user

import user.remote.coroutines.LogoutCoroutine

/**
 * Suspend block that performs the logout call through the repository's remote source.
 */
class LogoutWithApiBlock(private val repository: UserRepository) {
    /**
     * Runs the logout call and returns the remote source's result.
     */
    suspend operator fun invoke() =
        repository.remoteSource.getResult { LogoutCoroutine(repository.remoteSource)() }
}
