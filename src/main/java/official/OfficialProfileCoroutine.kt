package official

import app.official.OfficialProfileFn

class OfficialProfileCoroutine(
    private val repository: OfficialRepository,
    private val userId: String
) {

    /**
     * Builds an OfficialProfileFn from the remote source and userId, and returns what the remote
     * source's getResult yields for it.
     */
    suspend operator fun invoke() = repository.remoteSource.getResult(
        OfficialProfileFn(repository.remoteSource, userId)
    )
}
