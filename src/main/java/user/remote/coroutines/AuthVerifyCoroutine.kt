/*
 * Holds one pending sign-in's ids and this device's id, and passes them to the repository's
 * approval call when invoked.
 */
package user.remote.coroutines

/** Approves a sign-in on another device (`auth/{platform}/mobile/verify`). */
class AuthVerifyCoroutine(
    private val deviceId: String,
    private val repository: UserRemoteDataSource,
    private val authId: String,
    private val key: String,
    private val tmpId: String
) {
    /**
     * The arguments go in key, authId, tmpId, deviceId order, not the constructor's.
     */
    suspend operator fun invoke() = repository.authVerify(key, authId, tmpId, deviceId)
}
