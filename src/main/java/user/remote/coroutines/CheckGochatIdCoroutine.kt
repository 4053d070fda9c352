package user.remote.coroutines

/** Asks whether a GoChat ID is free (`profile/gochat-id/check`). */
class CheckGochatIdCoroutine(
    private val repository: UserRemoteDataSource,
    private val gochatId: String
) {
    suspend operator fun invoke() = repository.checkGochatId(gochatId)
}
