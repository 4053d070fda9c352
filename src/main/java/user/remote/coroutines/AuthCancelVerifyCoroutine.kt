/*
 * Holds the ids of one pending sign-in approval and hands them to the repository's cancel call
 * when invoked.
 */
package user.remote.coroutines

/** Cancels a pending sign-in approval (`auth/{platform}/mobile/cancel`). */
class AuthCancelVerifyCoroutine(
    private val repository: UserRemoteDataSource,
    private val tmpId: String,
    private val key: String,
    private val authId: String
) {
    /**
     * The arguments go in key, authId, tmpId order, not the constructor's order.
     */
    suspend operator fun invoke() = repository.authCancelVerify(key, authId, tmpId)
}
